/*
 * Wires one component's object graph. Each field is a provider built in the constructor from
 * parent-component providers, modules and earlier fields. Merged set providers combine parent and
 * local bindings into one set, and that set feeds a hub or registry factory. The constructor
 * assigns every provider; the accessors at the end then only call get(). assembly() and
 * composite() each build a fresh object from the same nine providers.
 */
package unnamed;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * Object graph for one component. Each field holds a provider, and most are wrapped with
 * Memoizer.wrap. Each Set provider merges bindings from the parent component with bindings made
 * here.
 */
public final class AppComponent6 extends ComponentBase {
    /**
     * The parent component. Its appModule, context providers and binding sets are read throughout
     * the constructor, and its coordinatorProvider is read again in assembly() and composite().
     */
    public final ParentComponent appComponent;
    /**
     * The same holder goes to itemBinding, lockedHookBinding and clockSinkBinding, so all three
     * share one instance.
     */
    public final LockHolder lazyHolder = new LockHolder();
    /**
     * Used only by the requestInfo, httpSettings and resourceInfo modules.
     */
    public final ModuleArgs module;
    /**
     * Handed to view, anchorView, identity and cache, and to the binding modules for repository
     * requests, subscribers and gestures, gateway requests, task hook and sink, signal hook and
     * executor validator.
     */
    public final ProviderModule contextModule;
    /**
     * Used only for the two sets derived from session: hook bindings and result bindings.
     */
    public final DispatchModule dispatchModule;
    /**
     * Passed to the engine factory as this exact instance; no provider wraps it.
     */
    public final HolderCache store;
    /**
     * Passed to the archive factory and, like store, lasts as long as this component.
     */
    public final Tracker keyPool;
    public Provider2<RequestInfo> requestInfoProvider;
    /**
     * Declared with a raw Provider2, so its element type is unchecked. It is consumed by both
     * itemBinding and lockedHookBinding.
     */
    public Provider2 httpClientProvider;
    public Provider2<Binding<Item>> itemBinding;
    public Provider2<Config> configProvider;
    public Provider2<JSONObject> jsonProvider;
    public Provider2<Account> accountProvider;
    public Provider2<ConfigStore> configStoreProvider;
    public Provider2<State> stateProvider;
    public Provider2<DataSource> dataSourceProvider;
    public Provider2<Set<Binding<Item>>> itemBindingsProvider;
    public Provider2<Set<Binding<Item>>> allItemBindings;
    /**
     * Read by the converter, by dispatcherState and by itemDispatcher().
     */
    public Provider2<ItemDispatcher> itemDispatcherProvider;
    public Provider2<Scheduler> schedulerProvider;
    public Provider2<Binding<Request>> schedulerRequestBinding;
    public Provider2<HttpSettings> httpSettingsProvider;
    public Provider2<ResourceInfo> resourceInfoProvider;
    public Provider2<SyncState> syncStateProvider;
    public Provider2<View> viewProvider;
    public Provider2<AuthState> authStateProvider;
    public Provider2<Binding<Request>> authRequestBinding;
    public Provider2<NetworkClient> networkClientProvider;
    public Provider2<Binding<Handler2>> networkHandlerBinding;
    public Provider2<Binding<Handler2>> retryHandlerBinding;
    public Provider2<Binding<Listener>> scheduleListenerBinding;
    public Provider2<Set<Binding<Listener>>> allListenerBindings;
    public Provider2<Resolver> resolverProvider;
    public Provider2<Binding<Handler2>> resolverHandlerBinding;
    public Provider2<Binding<Handler2>> authHandlerBinding;
    public Provider2<Set<Binding<Handler2>>> dataHandlerBindings;
    public Provider2<Set<Binding<Handler2>>> allHandlerBindings;
    public Provider2<Broker> brokerProvider;
    public Provider2<Repository> repositoryProvider;
    public Provider2<Set<Binding<Request>>> repositoryRequestBindings;
    public Provider2<Cache> cacheProvider;
    public Provider2<View> anchorViewProvider;
    public Provider2<Gateway> gatewayProvider;
    public Provider2<Binding<Request>> gatewayRequestBinding;
    public Provider2<Set<Binding<Request>>> allRequestBindings;
    public Provider2<Router> routerProvider;
    public Provider2<Binding<Event>> networkEventBinding;
    public Provider2<Binding<Event>> scheduledEventBinding;
    public Provider2<Binding<Event>> authEventBinding;
    public Provider2<Set<Binding<Event>>> allEventBindings;
    public Provider2<Inbox> inboxProvider;
    public Provider2<Observer> observerProvider;
    public Provider2<Binding<Interceptor>> observerInterceptorBinding;
    public Provider2<Set<Binding<Interceptor>>> allInterceptorBindings;
    public Provider2<Mapper> mapperProvider;
    public Provider2<Binding<Ticket>> scheduledTicketBinding;
    public Provider2<Binding<Ticket>> resolverTicketBinding;
    public Provider2<Set<Binding<Ticket>>> allTicketBindings;
    public Provider2<TicketHub> ticketHubProvider;
    public Provider2<Session> sessionProvider;
    public Provider2<Set<Binding<Hook>>> sessionHookBindings;
    public Provider2<Binding<Hook>> lockedHookBinding;
    public Provider2<Binding<Hook>> authHookBinding;
    public Provider2<Identity> identityProvider;
    public Provider2<Task> taskProvider;
    public Provider2<Binding<Hook>> taskHookBinding;
    public Provider2<Binding<Hook>> signalHookBinding;
    public Provider2<Set<Binding<Hook>>> allHookBindings;
    public Provider2<HookRegistry> hookRegistryProvider;
    public Provider2<Clock> clockProvider;
    public Provider2<Binding<Sink>> clockSinkBinding;
    public Provider2<Binding<Sink>> taskSinkBinding;
    public Provider2<Set<Binding<Sink>>> allSinkBindings;
    public Provider2<SinkHub> sinkHubProvider;
    public Provider2<Set<Binding<PluginRegistry.Plugin>>> allPluginBindings;
    public Provider2<PluginHub> pluginHubProvider;
    public Provider2<Binding<Subscriber>> networkSubscriberBinding;
    public Provider2<Set<Binding<Subscriber>>> repositorySubscriberBindings;
    public Provider2<Set<Binding<Subscriber>>> allSubscriberBindings;
    public Provider2<SubscriberHub> subscriberHubProvider;
    public Provider2<Binding<Gesture>> scheduledGestureBinding;
    public Provider2<Binding<Gesture>> authGestureBinding;
    public Provider2<Set<Binding<Gesture>>> repositoryGestureBindings;
    public Provider2<Set<Binding<Gesture>>> allGestureBindings;
    public Provider2<Pipeline> pipelineProvider;
    public Provider2<Binding<Job>> networkJobBinding;
    public Provider2<Set<Binding<Job>>> allJobBindings;
    public Provider2<JobRunner> jobRunnerProvider;
    public Provider2<Set<Binding<ResultCallback>>> sessionResultBindings;
    public Provider2<Set<Binding<ResultCallback>>> dataResultBindings;
    public Provider2<Set<Binding<ResultCallback>>> allResultBindings;
    public Provider2<ApiClient> apiClientProvider;
    public Provider2<Archive> archiveProvider;
    public Provider2<Engine> engineProvider;
    public Provider2<Binding<Validator>> executorValidatorBinding;
    public Provider2<Set<Binding<Validator>>> allValidatorBindings;
    public Provider2<ValidatorHub> validatorHubProvider;
    public Provider2<Converter> converterProvider;
    public Provider2<DispatcherState> dispatcherStateProvider;
    public Provider2<Set<Binding<StateObserver>>> stateObserverBindings;
    public Provider2<Set<Binding<StateObserver>>> allStateObserverBindings;
    public Provider2<ObserverHub> observerHubProvider;
    public Provider2<Host> hostProvider;

    // Wires every provider of this component, in dependency order.
    public AppComponent6(ParentComponent appComponent, ModuleArgs module, ProviderModule contextModule, DispatchModule dispatchModule, ComponentContext componentContext) {
        // Factories receive field values when they are constructed. Every provider must therefore
        // be assigned before any line that reads it; a field read too early is passed as null.
        this.appComponent = appComponent;
        this.module = module;
        this.contextModule = contextModule;
        this.dispatchModule = dispatchModule;
        // These two are created before any provider because archiveProvider and engineProvider are
        // handed these exact instances.
        this.store = new HolderCache();
        this.keyPool = new Tracker();
        // requestInfoProvider is not memoized. It feeds many factories below, including json,
        // account, sync, auth, network, resolver, observer, session, task, archive and apiClient.
        RequestInfoProvider requestInfo = new RequestInfoProvider(module);
        // The field is set before any factory reads it. Later factories read
        // this.requestInfoProvider, while the local variable serves the HTTP client line.
        this.requestInfoProvider = requestInfo;
        // The chained assignment keeps a local copy for the next line. lockedHookBinding later
        // takes this same provider together with lazyHolder.
        Provider2 httpClient = this.httpClientProvider = Memoizer.wrap(new HttpClientFactory(appComponent.appContextProvider, requestInfo, appComponent.appModule.permissionCallbacks));
        // itemBinding and lockedHookBinding take the same holder and HTTP client provider but use
        // different factory classes, LockedProvider and LockedHookFactory, so they produce
        // different binding types.
        this.itemBinding = Memoizer.wrap(new LockedProvider(this.lazyHolder, httpClient));
        // Reads appModule.appContext as a plain value, not through a context provider, so it gets
        // whatever context is present when this line runs.
        this.configProvider = Memoizer.wrap(new ConfigFactory(appComponent.appModule.appContext));
        Provider2 json = this.jsonProvider = Memoizer.wrap(new JsonFactory(this.requestInfoProvider));
        // Account depends on json from the line above, and configStore depends on account, so
        // these three lines must keep this order.
        Provider2 account = this.accountProvider = Memoizer.wrap(new TokenFactory(this.requestInfoProvider, appComponent.appModule.options, json, Sentinels.INSTANCE));
        this.configStoreProvider = Memoizer.wrap(new ConfigRepo(appComponent.contextProvider, account));
        // The raw casts let the shared INSTANCE singletons be passed where a typed Provider2 is
        // expected.
        Provider2 state = this.stateProvider = Memoizer.wrap(new StateFactory(this.accountProvider, this.configProvider, (Provider2) NullProviders.INSTANCE));
        // The locals appModule, authModule, networkModule, archiveModule and converterModule all
        // name the same appComponent.appModule; they only shorten the calls that follow.
        AppModule appModule = appComponent.appModule;
        // DataFactory takes config, configStore and state, so all three must already be assigned
        // above.
        Provider2 dataSource = this.dataSourceProvider = Memoizer.wrap(DataFactory.create(this.configProvider, this.configStoreProvider, appModule.executor, state, appModule.dataSettings));
        // dataSource feeds three sets: item bindings here, and data handler and data result
        // bindings later. Each of them is also given Defaults.INSTANCE and jsonProvider.
        this.itemBindingsProvider = Memoizer.wrap(new ItemBindingsFactory(dataSource, (Provider2) Defaults.INSTANCE, this.jsonProvider));
        // The builder counts are (singles, collections) and match the adds that follow: one single
        // and three collections here. Keep both numbers in step when a binding is added or
        // removed.
        SetBuilder itemSet = SetProvider.builder(1, 3);
        // Parent contributions are added first, then the local single and the local collection.
        itemSet.collections.add(appComponent.itemBindings);
        itemSet.collections.add(appComponent.extraItemBindings);
        itemSet.singles.add(this.itemBinding);
        itemSet.collections.add(this.itemBindingsProvider);
        // The same built object is stored in the field and also kept in a SetProvider-typed local
        // for the factory on the next line. Every later set follows this pattern.
        SetProvider allItems = (SetProvider) (this.allItemBindings = itemSet.build());
        this.itemDispatcherProvider = Memoizer.wrap(new ItemDispatcherFactory(allItems));
        // The scheduler takes no inputs. The request binding on the next line is the first of six
        // bindings that pair it with appModule.executor.
        Provider2 scheduler = this.schedulerProvider = Memoizer.wrap(SchedulerFactory.INSTANCE);
        this.schedulerRequestBinding = Memoizer.wrap(new SchedulerRequestFactory(scheduler, appComponent.appModule.executor));
        // The httpSettings, resourceInfo, view, anchorView and identity modules are used as they
        // are, without Memoizer.wrap.
        this.httpSettingsProvider = new HttpModule(module);
        // The local keeps the concrete ResourceModule type for the syncState line.
        ResourceModule resourceInfo = new ResourceModule(module);
        this.resourceInfoProvider = resourceInfo;
        // syncState mixes parent inputs (eventBus, taskQueueProvider) with the local requestInfo
        // and resourceInfo.
        this.syncStateProvider = Memoizer.wrap(new SyncFactory(appComponent.appModule.eventBus, appComponent.taskQueueProvider, this.requestInfoProvider, resourceInfo));
        ViewModule view = new ViewModule(contextModule);
        // Kept as a local for the AuthFactory call.
        this.viewProvider = view;
        AppModule authModule = appComponent.appModule;
        // Auth needs syncStateProvider and view, so both come first. authState then feeds five
        // bindings: request, handler, event, hook and gesture.
        Provider2 authState = this.authStateProvider = Memoizer.wrap(AuthFactory.create(appComponent.contextProvider, (Provider2) Defaults.INSTANCE, authModule.scheduledExecutor, this.httpSettingsProvider, this.requestInfoProvider, appComponent.callbacks, this.syncStateProvider, view, authModule.analyzer, appComponent.authOptions, authModule.authFlags));
        // This and the other four auth-derived bindings are built directly on authState, without
        // Memoizer.wrap.
        this.authRequestBinding = new AuthWrap(authState, (Provider2) Defaults.INSTANCE);
        AppModule networkModule = appComponent.appModule;
        // networkClient feeds four bindings: handler, event, subscriber and job. Each is paired
        // with Defaults.INSTANCE and wrapped with Memoizer.wrap.
        Provider2 networkClient = this.networkClientProvider = Memoizer.wrap(NetworkFactory.create(appComponent.contextProvider, networkModule.clientOptions, networkModule.networkSettings, this.httpSettingsProvider, this.requestInfoProvider, networkModule.eventBus));
        this.networkHandlerBinding = Memoizer.wrap(new EventFactory(networkClient, (Provider2) Defaults.INSTANCE));
        // The retry, schedule-listener, scheduled-event, scheduled-ticket and scheduled-gesture
        // bindings all pair schedulerProvider with appModule.executor.
        this.retryHandlerBinding = Memoizer.wrap(new RetryFactory(this.schedulerProvider, appComponent.appModule.executor));
        this.scheduleListenerBinding = Memoizer.wrap(new ScheduleFactory(this.schedulerProvider, appComponent.appModule.executor));
        // Holds only the parent's listener collection plus the local schedule listener.
        SetBuilder listenerSet = SetProvider.builder(1, 1);
        listenerSet.collections.add(appComponent.listenerBindings);
        listenerSet.singles.add(this.scheduleListenerBinding);
        SetProvider allListeners = (SetProvider) (this.allListenerBindings = listenerSet.build());
        // The resolver takes the merged listener set, so that set is built first.
        Provider2 resolver = this.resolverProvider = Memoizer.wrap(new ResolverFactory(allListeners, this.requestInfoProvider));
        // The resolver yields two unwrapped bindings: this handler, and a ticket binding further
        // down.
        this.resolverHandlerBinding = new ExecModule(resolver, (Provider2) Defaults.INSTANCE);
        this.authHandlerBinding = new ViewWrap(this.authStateProvider, (Provider2) Defaults.INSTANCE);
        // A collection rather than a single, so it is added to handlerSet.collections.
        this.dataHandlerBindings = Memoizer.wrap(new DataHolder(this.dataSourceProvider, (Provider2) Defaults.INSTANCE, this.jsonProvider));
        // Six singles (two from the parent, four local) and three collections.
        SetBuilder handlerSet = SetProvider.builder(6, 3);
        // The two parent singles go in ahead of the parent collections and the local bindings, and
        // all of them count toward the builder sizes.
        handlerSet.singles.add(appComponent.handlerBinding);
        handlerSet.singles.add(appComponent.extraHandlerBinding);
        handlerSet.collections.add(appComponent.handlerBindings);
        handlerSet.collections.add(appComponent.extraHandlerBindings);
        handlerSet.singles.add(this.networkHandlerBinding);
        handlerSet.singles.add(this.retryHandlerBinding);
        handlerSet.singles.add(this.resolverHandlerBinding);
        handlerSet.singles.add(this.authHandlerBinding);
        handlerSet.collections.add(this.dataHandlerBindings);
        SetProvider allHandlers = (SetProvider) (this.allHandlerBindings = handlerSet.build());
        // The broker takes the merged handler set. Both repository and session depend on the
        // broker, so it must come before them.
        Provider2 broker = this.brokerProvider = Memoizer.wrap(new BrokerFactory(allHandlers));
        // The repository also takes the scheduled executor and Defaults.INSTANCE. It must exist
        // before its three unwrapped collections: requests, subscribers and gestures.
        Provider2 repository = this.repositoryProvider = Memoizer.wrap(new RepoFactory(broker, this.requestInfoProvider, appComponent.appModule.scheduledExecutor, (Provider2) Defaults.INSTANCE));
        this.repositoryRequestBindings = new RepositoryRequests(contextModule, repository);
        // Read only by gateway. It is built unwrapped from contextModule and two parent providers,
        // including syncPolicyProvider, which the signal hook also reads.
        this.cacheProvider = new CacheModule(contextModule, appComponent.contextProvider, appComponent.syncPolicyProvider);
        AnchorViewModule anchorView = new AnchorViewModule(contextModule);
        this.anchorViewProvider = anchorView;
        // Gateway needs cache and anchorView, so both are assigned first.
        Provider2 gateway = this.gatewayProvider = Memoizer.wrap(GatewayFactory.create(this.cacheProvider, appComponent.contextProvider, appComponent.appModule.gatewaySettings, anchorView, Blanks.INSTANCE));
        // The gateway request binding is unwrapped and built with contextModule.
        this.gatewayRequestBinding = new EventModule(contextModule, gateway, (Provider2) Defaults.INSTANCE);
        // Four singles and three collections; only requestBinding among the singles comes from the
        // parent.
        SetBuilder requestSet = SetProvider.builder(4, 3);
        requestSet.singles.add(appComponent.requestBinding);
        requestSet.collections.add(appComponent.requestBindings);
        requestSet.collections.add(appComponent.extraRequestBindings);
        requestSet.singles.add(this.schedulerRequestBinding);
        requestSet.singles.add(this.authRequestBinding);
        requestSet.collections.add(this.repositoryRequestBindings);
        requestSet.singles.add(this.gatewayRequestBinding);
        SetProvider allRequests = (SetProvider) (this.allRequestBindings = requestSet.build());
        // The router takes the merged request set, so all four request singles must exist by now.
        // The clock and the converter read the router later.
        this.routerProvider = Memoizer.wrap(new RouterFactory(allRequests));
        // Three local event singles: network and scheduled are wrapped, auth is not.
        this.networkEventBinding = Memoizer.wrap(new ClientFactory(this.networkClientProvider, (Provider2) Defaults.INSTANCE));
        this.scheduledEventBinding = Memoizer.wrap(new ScheduledEventFactory(this.schedulerProvider, appComponent.appModule.executor));
        this.authEventBinding = new EventFactory2(this.authStateProvider, (Provider2) Defaults.INSTANCE);
        // Five singles and two collections.
        SetBuilder eventSet = SetProvider.builder(5, 2);
        eventSet.singles.add(appComponent.eventBinding);
        eventSet.singles.add(appComponent.extraEventBinding);
        eventSet.collections.add(appComponent.eventBindings);
        eventSet.collections.add(appComponent.extraEventBindings);
        eventSet.singles.add(this.networkEventBinding);
        eventSet.singles.add(this.scheduledEventBinding);
        eventSet.singles.add(this.authEventBinding);
        SetProvider allEvents = (SetProvider) (this.allEventBindings = eventSet.build());
        // The inbox consumes the full event set and reaches the converter, assembly() and
        // composite().
        this.inboxProvider = Memoizer.wrap(new InboxFactory(allEvents));
        // Uses the parent's taskQueueProvider, the same queue that syncState receives.
        Provider2 observer = this.observerProvider = Memoizer.wrap(new ObserverFactory(this.requestInfoProvider, appComponent.taskQueueProvider));
        this.observerInterceptorBinding = new CallbackFactory(observer, (Provider2) Defaults.INSTANCE);
        // One parent collection plus the observer interceptor single.
        SetBuilder interceptorSet = SetProvider.builder(1, 1);
        interceptorSet.collections.add(appComponent.interceptorBindings);
        interceptorSet.singles.add(this.observerInterceptorBinding);
        SetProvider allInterceptors = (SetProvider) (this.allInterceptorBindings = interceptorSet.build());
        this.mapperProvider = Memoizer.wrap(new MapperFactory(allInterceptors));
        this.scheduledTicketBinding = Memoizer.wrap(new PoolFactory(this.schedulerProvider, appComponent.appModule.executor));
        // Unlike the scheduled ticket binding above it, this resolver ticket binding is not
        // wrapped.
        this.resolverTicketBinding = new ResolverWrapper(this.resolverProvider, (Provider2) Defaults.INSTANCE);
        // Two local singles plus the parent's ticket collection.
        SetBuilder ticketSet = SetProvider.builder(2, 1);
        ticketSet.collections.add(appComponent.ticketBindings);
        ticketSet.singles.add(this.scheduledTicketBinding);
        ticketSet.singles.add(this.resolverTicketBinding);
        SetProvider allTickets = (SetProvider) (this.allTicketBindings = ticketSet.build());
        Provider2 ticketHub = this.ticketHubProvider = Memoizer.wrap(new TicketsFactory(allTickets));
        // Session needs broker and ticketHub. sessionHookBindings and sessionResultBindings are
        // both built from it.
        Provider2 session = this.sessionProvider = Memoizer.wrap(new SessionFactory(this.requestInfoProvider, this.brokerProvider, ticketHub));
        // HookCollector yields a collection, so it goes into hookSet.collections.
        this.sessionHookBindings = new HookCollector(dispatchModule, session);
        this.lockedHookBinding = Memoizer.wrap(new LockedHookFactory(this.lazyHolder, this.httpClientProvider));
        this.authHookBinding = new FallbackHook(this.authStateProvider, (Provider2) Defaults.INSTANCE);
        IdentityModule identity = new IdentityModule(contextModule);
        this.identityProvider = identity;
        // Task needs identity, so identity is assigned first. Task then yields both a hook binding
        // and a sink binding.
        Provider2 task = this.taskProvider = Memoizer.wrap(TaskFactory.create(appComponent.contextProvider, identity, this.requestInfoProvider, appComponent.appModule.options, Blanks.INSTANCE));
        this.taskHookBinding = new TaskModule(contextModule, task);
        // Built through a static create call rather than a constructor, and left unwrapped.
        this.signalHookBinding = SignalHookFactory.create(contextModule, appComponent.appContextProvider, appComponent.appModule.options, this.requestInfoProvider, appComponent.syncPolicyProvider);
        // Eight singles (four parent, four local) and four collections (three parent, one local).
        SetBuilder hookSet = SetProvider.builder(8, 4);
        hookSet.singles.add(appComponent.hookBinding);
        hookSet.singles.add(appComponent.secondHookBinding);
        hookSet.singles.add(appComponent.thirdHookBinding);
        hookSet.collections.add(appComponent.hookBindings);
        hookSet.collections.add(appComponent.secondHookBindings);
        hookSet.collections.add(appComponent.thirdHookBindings);
        // Added after the parent collections, but it still counts among the eight singles.
        hookSet.singles.add(appComponent.fourthHookBinding);
        hookSet.collections.add(this.sessionHookBindings);
        hookSet.singles.add(this.lockedHookBinding);
        hookSet.singles.add(this.authHookBinding);
        hookSet.singles.add(this.taskHookBinding);
        hookSet.singles.add(this.signalHookBinding);
        SetProvider allHooks = (SetProvider) (this.allHookBindings = hookSet.build());
        // The hook registry receives the full merged hook set and reaches assembly() and
        // composite().
        this.hookRegistryProvider = Memoizer.wrap(new HookRegistryFactory(allHooks));
        // The clock is built from routerProvider, so it must follow the router.
        Provider2 clock = this.clockProvider = Memoizer.wrap(new ClockFactory(this.routerProvider));
        // The third user of lazyHolder, here paired with the clock instead of the HTTP client.
        this.clockSinkBinding = new CallbackHolder(this.lazyHolder, clock);
        this.taskSinkBinding = new TaskSinkFactory(contextModule, this.taskProvider);
        SetBuilder sinkSet = SetProvider.builder(2, 1);
        sinkSet.collections.add(appComponent.sinkBindings);
        sinkSet.singles.add(this.clockSinkBinding);
        sinkSet.singles.add(this.taskSinkBinding);
        SetProvider allSinks = (SetProvider) (this.allSinkBindings = sinkSet.build());
        // sinkHub is read by the converter, by host, and by assembly() and composite().
        this.sinkHubProvider = Memoizer.wrap(new SinkHubFactory(allSinks));
        // No singles: the plugin set is only the parent's pluginBindings collection.
        SetBuilder pluginSet = SetProvider.builder(0, 1);
        pluginSet.collections.add(appComponent.pluginBindings);
        SetProvider allPlugins = (SetProvider) (this.allPluginBindings = pluginSet.build());
        this.pluginHubProvider = Memoizer.wrap(new PluginHubFactory(allPlugins));
        this.networkSubscriberBinding = Memoizer.wrap(new ClientWrap(this.networkClientProvider, (Provider2) Defaults.INSTANCE));
        this.repositorySubscriberBindings = new RepositorySubscribers(contextModule, this.repositoryProvider);
        // No parent contribution: this set is the network single plus the repository collection.
        SetBuilder subscriberSet = SetProvider.builder(1, 1);
        subscriberSet.singles.add(this.networkSubscriberBinding);
        subscriberSet.collections.add(this.repositorySubscriberBindings);
        SetProvider allSubscribers = (SetProvider) (this.allSubscriberBindings = subscriberSet.build());
        this.subscriberHubProvider = Memoizer.wrap(new HubFactory(allSubscribers));
        this.scheduledGestureBinding = Memoizer.wrap(new ClickFactory(this.schedulerProvider, appComponent.appModule.executor));
        this.authGestureBinding = new LinkProvider(this.authStateProvider, (Provider2) Defaults.INSTANCE);
        this.repositoryGestureBindings = new RepositoryGestures(contextModule, this.repositoryProvider);
        // Two singles (scheduled and auth) and two collections (parent gestures and repository
        // gestures).
        SetBuilder gestureSet = SetProvider.builder(2, 2);
        gestureSet.collections.add(appComponent.gestureBindings);
        gestureSet.singles.add(this.scheduledGestureBinding);
        gestureSet.singles.add(this.authGestureBinding);
        gestureSet.collections.add(this.repositoryGestureBindings);
        SetProvider allGestures = (SetProvider) (this.allGestureBindings = gestureSet.build());
        // pipelineProvider is not memoized, and jobRunner receives this unwrapped provider.
        this.pipelineProvider = new PipelineFactory(allGestures);
        this.networkJobBinding = Memoizer.wrap(new NetworkJobFactory(this.networkClientProvider, (Provider2) Defaults.INSTANCE));
        // One single and no collections.
        SetBuilder jobSet = SetProvider.builder(1, 0);
        jobSet.singles.add(this.networkJobBinding);
        SetProvider allJobs = (SetProvider) (this.allJobBindings = jobSet.build());
        this.jobRunnerProvider = Memoizer.wrap(new JobRunnerFactory(this.pipelineProvider, allJobs, (Provider2) Defaults.INSTANCE));
        // The session result collection is unwrapped, while the data result collection on the next
        // line is wrapped.
        this.sessionResultBindings = new SessionResultsFactory(dispatchModule, this.sessionProvider);
        this.dataResultBindings = Memoizer.wrap(new DataResultsFactory(this.dataSourceProvider, (Provider2) Defaults.INSTANCE, this.jsonProvider));
        // Three collections and no singles: parent results, session results and data results.
        SetBuilder resultSet = SetProvider.builder(0, 3);
        resultSet.collections.add(appComponent.resultBindings);
        resultSet.collections.add(this.sessionResultBindings);
        resultSet.collections.add(this.dataResultBindings);
        SetProvider allResults = (SetProvider) (this.allResultBindings = resultSet.build());
        // Receives the merged result set, so all three result collections must already be in
        // place.
        this.apiClientProvider = Memoizer.wrap(new ApiClientFactory(appComponent.appContextProvider, allResults, this.requestInfoProvider));
        AppModule archiveModule = appComponent.appModule;
        // Archive takes keyPool, and engine takes both store and archive.
        Provider2 archive = this.archiveProvider = Memoizer.wrap(ArchiveFactory.create(this.keyPool, appComponent.appContextProvider, archiveModule.options, this.requestInfoProvider, archiveModule.permissionHelper));
        this.engineProvider = Memoizer.wrap(new EngineFactory(this.store, appComponent.appContextProvider, archive));
        // Pairs contextModule with the app executor and is not wrapped.
        this.executorValidatorBinding = new ExecutorValidatorFactory(contextModule, appComponent.appModule.executor);
        SetBuilder validatorSet = SetProvider.builder(1, 1);
        validatorSet.collections.add(appComponent.validatorBindings);
        validatorSet.singles.add(this.executorValidatorBinding);
        SetProvider allValidators = (SetProvider) (this.allValidatorBindings = validatorSet.build());
        // Read only by the converter below.
        Provider2 validatorHub = this.validatorHubProvider = Memoizer.wrap(new ValidatorFactory(allValidators));
        // Supplies both the executor and the analyzer passed to the converter.
        AppModule converterModule = appComponent.appModule;
        // The converter reads thirteen inputs, including inbox, router, sinkHub, apiClient,
        // dataSource, engine, itemDispatcher, archive and validatorHub. It must stay after all of
        // them.
        this.converterProvider = Memoizer.wrap(ConverterFactory.create(this.inboxProvider, this.routerProvider, appComponent.environmentProvider, this.sinkHubProvider, appComponent.coordinatorProvider, converterModule.executor, this.apiClientProvider, this.dataSourceProvider, this.engineProvider, this.itemDispatcherProvider, this.archiveProvider, converterModule.analyzer, validatorHub));
        // The state-observer set holds only this local collection, derived from itemDispatcher.
        Provider2 dispatcherState = this.dispatcherStateProvider = Memoizer.wrap(new DispatcherStateFactory(this.itemDispatcherProvider));
        // ObserverBinder is a collection binding, so it goes into the builder's collections.
        this.stateObserverBindings = new ObserverBinder(dispatcherState);
        SetBuilder stateObserverSet = SetProvider.builder(0, 1);
        stateObserverSet.collections.add(this.stateObserverBindings);
        SetProvider allStateObservers = (SetProvider) (this.allStateObserverBindings = stateObserverSet.build());
        Provider2 observerHub = this.observerHubProvider = Memoizer.wrap(new ObserverHubFactory(allStateObservers));
        // Host comes last because it needs both sinkHub and observerHub.
        this.hostProvider = Memoizer.wrap(new HostFactory(this.sinkHubProvider, observerHub));
    }

    @Override
    public final ItemDispatcher itemDispatcher() {
        // Returns what the wrapped dispatcher provider yields; that dispatcher was built from the
        // merged item set.
        return itemDispatcherProvider.get();
    }

    @Override
    public final Broker broker() {
        // The same broker provider feeds the repository, the session, assembly() and composite().
        return brokerProvider.get();
    }

    @Override
    public final Assembly assembly() {
        // Each call constructs a new Assembly from nine providers, in constructor-argument order.
        // The coordinator comes from the parent component.
        return new Assembly(inboxProvider.get(), brokerProvider.get(), routerProvider.get(), hookRegistryProvider.get(), appComponent.coordinatorProvider.get(), sinkHubProvider.get(), pluginHubProvider.get(), subscriberHubProvider.get(), jobRunnerProvider.get());
    }

    @Override
    public final Composite composite() {
        // Uses the same nine providers in the same order as assembly(), but yields a Composite.
        return new Composite(inboxProvider.get(), brokerProvider.get(), routerProvider.get(), hookRegistryProvider.get(), appComponent.coordinatorProvider.get(), sinkHubProvider.get(), pluginHubProvider.get(), subscriberHubProvider.get(), jobRunnerProvider.get());
    }
}
