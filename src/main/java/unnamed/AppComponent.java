/*
 * Wires an object graph for one component. The constructor creates one provider per dependency and
 * hands each one the providers it needs, so every field must be assigned before a later
 * constructor argument reads it. Several collection-typed providers are merged with SetBuilder
 * from bindings held by the container plus bindings made here. The public accessors either call
 * get() on a finished provider or, in serviceLocator, build a Controller, an Interactor and a hook
 * bundle by hand from the same providers. lockHolder, sharedStateStore, holderCache, tracker,
 * moduleArgs and componentModule are the state shared by the providers that receive them.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * Overrides the BaseComponent accessors. Only the first seven fields are final; the provider
 * fields are public and non-final and are assigned in the constructor.
 */
public final class AppComponent extends BaseComponent {

    /**
     * Supplies context, the appModule settings and the container-level bindings that are merged
     * into this component's sets. It is read both during construction and again in serviceLocator.
     */
    public final ModuleContainer container;
    /**
     * One LockHolder instance goes to itemBindingProvider, taskBindingA and interceptorBindingA,
     * so all three receive the same object.
     */
    public final LockHolder lockHolder = new LockHolder();
    /**
     * Passed only to MergedItemFactory, whose binding joins the merged item set behind
     * settingsProvider.
     */
    public final SharedStateStore sharedStateStore = new SharedStateStore();
    /**
     * Feeds AdGroupFactory, HttpModule and ServiceHolderFactory. serviceLocator also calls the
     * static AdGroupFactory.create, HttpModule.provideAdResponse and NameFactory.create on it
     * directly.
     */
    public final ModuleArgs moduleArgs;
    /**
     * Handed to the module-style providers such as ViewModule, CacheModule, SelectorModule and
     * FilterModule. serviceLocator reads its identityHolder and sessionFactory fields and calls
     * its provideHooks method.
     */
    public final ComponentModule componentModule;
    /**
     * Handed only to NetworkFactoryHelper, which backs timerProvider.
     */
    public final HolderCache holderCache;
    /**
     * Handed only to ConfigFactoryHelper, which backs loggerProvider.
     */
    public final Tracker tracker;
    /**
     * Assigned without Singletons.of and passed as-is to many constructors below, so those
     * consumers all hold this same AdGroupFactory object.
     */
    public Provider2<AdGroup> adGroupProvider;
    public Provider2 httpClientProvider;
    public Provider2<Binding<Item>> itemBindingProvider;
    public Provider2<Config> configProvider;
    public Provider2<JSONObject> jsonProvider;
    public Provider2<Account> accountProvider;
    public Provider2<ConfigStore> configStoreProvider;
    public Provider2<SessionStore> sessionStoreProvider;
    public Provider2<DataSource> dataSourceProvider;
    /**
     * One contribution to mergedItemSetProvider, which is the union that settingsProvider reads.
     */
    public Provider2<Set<Binding<Item>>> itemSetProvider;
    public Provider2<IdentityHolder> identityHolderProvider;
    public Provider2<SessionState> sessionStateProvider;
    public Provider2<Binding<Item>> mergedItemProvider;
    /**
     * Built in the constructor from container item sets plus three local item sources.
     */
    public Provider2<Set<Binding<Item>>> mergedItemSetProvider;
    public Provider2<Settings> settingsProvider;
    public Provider2<Scheduler> schedulerProvider;
    public Provider2<Binding<Listener2>> listener2Provider;
    public Provider2<AdResponse> adResponseProvider;
    public Provider2<ServiceHolder2> serviceHolderProvider;
    public Provider2<BatchTaskSubmitter> batchTaskSubmitterProvider;
    public Provider2<View> viewProvider;
    public Provider2<AuthState> authStateProvider;
    public Provider2<Binding<Listener2>> authBinding;
    public Provider2<NetworkClient> networkClientProvider;
    public Provider2<Binding<Handler2>> handlerBindingA;
    public Provider2<Binding<Handler2>> handlerBindingB;
    public Provider2<Binding<Listener>> listenerBinding;
    public Provider2<Set<Binding<Listener>>> listenerSetProvider;
    public Provider2<Resolver> resolverProvider;
    public Provider2<Binding<Handler2>> handlerBindingC;
    public Provider2<Binding<Handler2>> handlerBindingD;
    public Provider2<Set<Binding<Handler2>>> handlerSetA;
    public Provider2<Set<Binding<Handler2>>> handlerSetB;
    public Provider2<Session> sessionProvider;
    public Provider2<RepoHolder> repositoryProvider;
    public Provider2<Set<Binding<Listener2>>> listener2SetA;
    public Provider2<Cache> cacheProvider;
    public Provider2<View> selectorModuleProvider;
    public Provider2<Selector> selectorProvider;
    public Provider2<Binding<Listener2>> workerBinding;
    public Provider2<Set<Binding<Listener2>>> listener2SetB;
    public Provider2<Router> routerProvider;
    public Provider2<Binding<Event>> eventBindingA;
    public Provider2<Binding<Event>> eventBindingB;
    public Provider2<Binding<Event>> eventBindingC;
    public Provider2<Set<Binding<Event>>> eventSetProvider;
    public Provider2<Store> storeProvider;
    public Provider2<Delegate> delegateProvider;
    public Provider2<Binding<Callback>> callbackBinding;
    public Provider2<Set<Binding<Callback>>> callbackSetProvider;
    public Provider2<Mapper> mapperProvider;
    public Provider2<Binding<Task>> taskBindingA;
    public Provider2<Binding<Task>> taskBindingB;
    public Provider2<Gateway> gatewayProvider;
    public Provider2<Binding<Task>> taskBindingC;
    public Provider2<Binding<Task>> taskBindingD;
    public Provider2<Set<Binding<Task>>> taskSetProvider;
    public Provider2<Formatter> formatterProvider;
    public Provider2<Clock> clockProvider;
    public Provider2<Binding<Interceptor>> interceptorBindingA;
    public Provider2<Set<Binding<Interceptor>>> interceptorSetA;
    public Provider2<Binding<Interceptor>> interceptorBindingB;
    public Provider2<Set<Binding<Interceptor>>> interceptorSetB;
    public Provider2<Broker> brokerProvider;
    public Provider2<Set<Binding<PluginRegistry.Plugin>>> pluginSetProvider;
    public Provider2<Observer> observerProvider;
    public Provider2<Binding<Subscriber>> subscriberBinding;
    public Provider2<Set<Binding<Subscriber>>> subscriberSetA;
    public Provider2<Set<Binding<Subscriber>>> subscriberSetB;
    public Provider2<Dispatcher> dispatcherProvider;
    public Provider2<Binding<Link>> linkBindingA;
    public Provider2<Binding<Link>> linkBindingB;
    public Provider2<Set<Binding<Link>>> linkSetA;
    public Provider2<Set<Binding<Link>>> linkSetB;
    public Provider2<Pipeline> pipelineProvider;
    public Provider2<Binding<Job>> jobBinding;
    public Provider2<Set<Binding<Job>>> jobSetProvider;
    public Provider2<Worker> workerProvider;
    public Provider2<Auth> authProvider;
    public Provider2<Set<Binding<Hook>>> hookSetProvider;
    public Provider2<Set<Binding<Hook>>> hookSetProvider2;
    public Provider2<Reporter> reporterProvider;
    public Provider2<Presenter> presenterProvider;
    public Provider2<AppHost> appHostProvider;
    public Provider2<Binding<Feature>> featureBinding;
    public Provider2<Set<Binding<Feature>>> featureSetProvider;
    public Provider2<ListenerSetProxy> listenerSetProxyProvider;
    public Provider2<Set<Binding<ResultCallback>>> resultSetA;
    public Provider2<Set<Binding<ResultCallback>>> resultSetB;
    public Provider2<Loader> loaderProvider;
    public Provider2<Logger> loggerProvider;
    public Provider2<Timer> timerProvider;
    public Provider2<Binding<Filter2>> filterBinding;
    public Provider2<Set<Binding<Filter2>>> filterSetProvider;
    public Provider2<Validator> validatorProvider;
    public Provider2<Converter> converterProvider;
    public Provider2<Navigator> navigatorProvider;

    /**
     * Assignments run in dependency order. Java copies each field's current reference into a
     * constructor argument, so moving a line above the line that assigns a provider it uses would
     * pass null into that constructor.
     */
    public AppComponent(ModuleContainer container, ModuleArgs moduleArgs, ComponentModule componentModule, Extras extras) {
        super();
        this.container = container;
        this.moduleArgs = moduleArgs;
        this.componentModule = componentModule;
        holderCache = new HolderCache();
        tracker = new Tracker();
        // Assigned first because many later providers, the auth, network and logger chains among
        // them, take it as an argument.
        adGroupProvider = new AdGroupFactory(moduleArgs);
        // container.context is itself a provider here, since serviceLocator calls get() on it.
        // permissionCallbacks is read through container.appModule at construction time.
        httpClientProvider = Singletons.of(new HttpClientFactory(container.context, adGroupProvider, this.container.appModule.permissionCallbacks));
        // Pairs the shared lockHolder with httpClientProvider. taskBindingA later receives the
        // same pair through LockedTaskFactory.
        itemBindingProvider = Singletons.of(new LockedProvider(lockHolder, httpClientProvider));
        configProvider = Singletons.of(new ConfigFactory(this.container.appModule.appContext));
        jsonProvider = Singletons.of(new JsonFactory(adGroupProvider));
        // accountProvider depends on jsonProvider, which must therefore already be assigned on the
        // line above.
        accountProvider = Singletons.of(new AccountFactory(adGroupProvider, this.container.appModule.options, jsonProvider, ClockHolders.INSTANCE));
        // Forms a chain: accountProvider feeds configStoreProvider and sessionStoreProvider, and
        // all three then feed dataSourceProvider.
        configStoreProvider = Singletons.of(new ConfigRepo(this.container.applicationContext, accountProvider));
        sessionStoreProvider = Singletons.of(new StateFactory(accountProvider, configProvider, (Provider2) Null.INSTANCE));
        // Four set contributions later take dataSourceProvider with the same Defaults.INSTANCE and
        // jsonProvider pair: itemSetProvider, handlerSetA, interceptorSetA and resultSetA.
        // converterProvider takes it as well.
        dataSourceProvider = Singletons.of(DataFactory.create(configProvider, configStoreProvider, this.container.appModule.executor, sessionStoreProvider, container.appModule.clockConfig));
        itemSetProvider = Singletons.of(new ItemSetFactory(dataSourceProvider, (Provider2) Defaults.INSTANCE, jsonProvider));
        // These three item-side providers are not wrapped in Singletons.of, unlike most providers
        // around them. The chain runs from identityHolder to sessionState to mergedItem.
        identityHolderProvider = new IdentityHolderFactory(componentModule);
        sessionStateProvider = new SessionStateFactory(identityHolderProvider);
        mergedItemProvider = new MergedItemFactory(sharedStateStore, sessionStateProvider);
        // The two counts match what is added below: two single providers (itemBindingProvider,
        // mergedItemProvider) and three collection providers (two container item sets and
        // itemSetProvider). Every later SetBuilder follows the same pattern.
        SetBuilder itemSetBuilder = SetBuilders.newBuilder(2, 3);
        itemSetBuilder.collectionProviders.add(this.container.collectionItems);
        itemSetBuilder.collectionProviders.add(this.container.collectionItems2);
        itemSetBuilder.providers.add(itemBindingProvider);
        itemSetBuilder.collectionProviders.add(itemSetProvider);
        itemSetBuilder.providers.add(mergedItemProvider);
        // Must be built before settingsProvider, which receives this merged set.
        mergedItemSetProvider = itemSetBuilder.build();
        settingsProvider = Singletons.of(new SettingsFactory(mergedItemSetProvider));
        schedulerProvider = Singletons.of(ExecutorModule.INSTANCE);
        // schedulerProvider with container.appModule.executor also backs handlerBindingB,
        // listenerBinding, eventBindingB and linkBindingA, each through its own factory.
        listener2Provider = Singletons.of(new SchedulerFactory(schedulerProvider, this.container.appModule.executor));
        // Neither of these two is wrapped in Singletons.of. adResponseProvider feeds both
        // AuthFactory and NetworkFactory below.
        adResponseProvider = new HttpModule(moduleArgs);
        serviceHolderProvider = new ServiceHolderFactory(moduleArgs);
        // Built from the container's eventBus and taskExecutor together with adGroupProvider and
        // serviceHolderProvider, and then passed into AuthFactory.
        batchTaskSubmitterProvider = Singletons.of(new SyncFactory(this.container.appModule.eventBus, this.container.taskExecutor, adGroupProvider, serviceHolderProvider));
        viewProvider = new ViewModule(componentModule);
        // Takes eleven arguments, positional and in this exact order. authStateProvider is later
        // wrapped five times, with Defaults.INSTANCE each time: authBinding, handlerBindingD,
        // eventBindingC, taskBindingB and linkBindingB.
        authStateProvider = Singletons.of(AuthFactory.create(container.applicationContext, (Provider2) Defaults.INSTANCE, this.container.appModule.scheduledExecutor, adResponseProvider, adGroupProvider, this.container.configSource, batchTaskSubmitterProvider, viewProvider, this.container.appModule.authConfig, this.container.authListener, this.container.appModule.tokenStore2));
        authBinding = new AuthWrap(authStateProvider, (Provider2) Defaults.INSTANCE);
        // networkClientProvider in turn backs four Singletons.of-wrapped bindings paired with
        // Defaults.INSTANCE: handlerBindingA, eventBindingA, subscriberBinding and jobBinding.
        networkClientProvider = Singletons.of(NetworkFactory.create(this.container.applicationContext, this.container.appModule.endpoint, this.container.appModule.apiVersion, adResponseProvider, adGroupProvider, this.container.appModule.eventBus));
        handlerBindingA = Singletons.of(new EventFactory(networkClientProvider, (Provider2) Defaults.INSTANCE));
        handlerBindingB = Singletons.of(new RetryFactory(schedulerProvider, this.container.appModule.executor));
        listenerBinding = Singletons.of(new ScheduleFactory(schedulerProvider, this.container.appModule.executor));
        // One single provider (listenerBinding) and one collection (container.listenerSet) go in.
        // resolverProvider then consumes the result.
        SetBuilder listenerSetBuilder = SetBuilders.newBuilder(1, 1);
        listenerSetBuilder.collectionProviders.add(this.container.listenerSet);
        listenerSetBuilder.providers.add(listenerBinding);
        listenerSetProvider = listenerSetBuilder.build();
        resolverProvider = Singletons.of(new ResolverFactory(listenerSetProvider, adGroupProvider));
        handlerBindingC = new ResolverHandlerFactory(resolverProvider, (Provider2) Defaults.INSTANCE);
        handlerBindingD = new ViewWrap(authStateProvider, (Provider2) Defaults.INSTANCE);
        // Despite being a set-typed field, it is added as a collection contribution to the handler
        // set below.
        handlerSetA = Singletons.of(new DataHolder(dataSourceProvider, (Provider2) Defaults.INSTANCE, jsonProvider));
        // Six single providers (two from the container, four local) and three collections (two
        // from the container plus handlerSetA), with the container entries added first.
        SetBuilder handlerSetBuilder = SetBuilders.newBuilder(6, 3);
        handlerSetBuilder.providers.add(this.container.handlerBindingE);
        handlerSetBuilder.providers.add(this.container.handlerBindingF);
        handlerSetBuilder.collectionProviders.add(this.container.handlerSetC);
        handlerSetBuilder.collectionProviders.add(this.container.handlerSetD);
        handlerSetBuilder.providers.add(handlerBindingA);
        handlerSetBuilder.providers.add(handlerBindingB);
        handlerSetBuilder.providers.add(handlerBindingC);
        handlerSetBuilder.providers.add(handlerBindingD);
        handlerSetBuilder.collectionProviders.add(handlerSetA);
        handlerSetB = handlerSetBuilder.build();
        // sessionProvider is built over the merged handler set, and repositoryProvider over
        // sessionProvider. The handler set must therefore be complete before these two lines.
        sessionProvider = Singletons.of(new RouterFactory(handlerSetB));
        repositoryProvider = Singletons.of(new StateModule(sessionProvider, adGroupProvider, this.container.appModule.scheduledExecutor, (Provider2) Defaults.INSTANCE));
        // repositoryProvider also backs subscriberSetA, linkSetA and the hooks that serviceLocator
        // requests from componentModule.
        listener2SetA = new ListenerSetProxyFactory(componentModule, repositoryProvider);
        cacheProvider = new CacheModule(componentModule, this.container.applicationContext, this.container.cacheSource);
        selectorModuleProvider = new SelectorModule(componentModule);
        // selectorProvider combines cacheProvider and selectorModuleProvider. It is read by
        // workerBinding and again directly in serviceLocator.
        selectorProvider = Singletons.of(GatewayFactory.create(cacheProvider, this.container.applicationContext, this.container.appModule.sessionConfig, selectorModuleProvider, ExtraDefaults.INSTANCE));
        workerBinding = new EventModule(componentModule, selectorProvider, (Provider2) Defaults.INSTANCE);
        // Five single providers (two from the container, three local) and three collections (two
        // from the container plus listener2SetA).
        SetBuilder listener2SetBuilder = SetBuilders.newBuilder(5, 3);
        listener2SetBuilder.providers.add(this.container.workerBinding);
        listener2SetBuilder.collectionProviders.add(this.container.listener2SetC);
        listener2SetBuilder.collectionProviders.add(this.container.listener2SetD);
        listener2SetBuilder.providers.add(this.container.listener2BindingB);
        listener2SetBuilder.providers.add(listener2Provider);
        listener2SetBuilder.providers.add(authBinding);
        listener2SetBuilder.collectionProviders.add(listener2SetA);
        listener2SetBuilder.providers.add(workerBinding);
        listener2SetB = listener2SetBuilder.build();
        // routerProvider is later consumed by clockProvider, appHostProvider, converterProvider,
        // navigatorProvider and both helper accessors.
        routerProvider = Singletons.of(new RouterProvider(listener2SetB));
        eventBindingA = Singletons.of(new ClientFactory(networkClientProvider, (Provider2) Defaults.INSTANCE));
        eventBindingB = Singletons.of(new SchedulerProvider(schedulerProvider, this.container.appModule.executor));
        eventBindingC = new ViewFactory(authStateProvider, (Provider2) Defaults.INSTANCE);
        // Five single providers (two from the container, three local) and two container
        // collections.
        SetBuilder eventSetBuilder = SetBuilders.newBuilder(5, 2);
        eventSetBuilder.providers.add(this.container.eventBindingD);
        eventSetBuilder.providers.add(this.container.eventBindingE);
        eventSetBuilder.collectionProviders.add(this.container.eventSetA);
        eventSetBuilder.collectionProviders.add(this.container.eventSetB);
        eventSetBuilder.providers.add(eventBindingA);
        eventSetBuilder.providers.add(eventBindingB);
        eventSetBuilder.providers.add(eventBindingC);
        eventSetProvider = eventSetBuilder.build();
        storeProvider = Singletons.of(new StoreFactory(eventSetProvider));
        // delegateProvider feeds callbackBinding, which then joins container.callbackSet to form
        // the set behind mapperProvider.
        delegateProvider = Singletons.of(new TimerFactory(adGroupProvider, this.container.taskExecutor));
        callbackBinding = new CallbackFactory(delegateProvider, (Provider2) Defaults.INSTANCE);
        SetBuilder callbackSetBuilder = SetBuilders.newBuilder(1, 1);
        callbackSetBuilder.collectionProviders.add(this.container.callbackSet);
        callbackSetBuilder.providers.add(callbackBinding);
        callbackSetProvider = callbackSetBuilder.build();
        mapperProvider = Singletons.of(new MapperFactory(callbackSetProvider));
        taskBindingA = Singletons.of(new LockedTaskFactory(lockHolder, httpClientProvider));
        taskBindingB = new LinkProvider(authStateProvider, (Provider2) Defaults.INSTANCE);
        // gatewayProvider is shared by taskBindingC and interceptorBindingB.
        gatewayProvider = Singletons.of(GatewayCreator.create(this.container.applicationContext, identityHolderProvider, adGroupProvider, this.container.appModule.options, ExtraDefaults.INSTANCE));
        taskBindingC = new GatewayTaskModule(componentModule, gatewayProvider);
        // Obtained from a static create method rather than a constructor, and not wrapped in
        // Singletons.of.
        taskBindingD = TaskModule.create(componentModule, this.container.context, this.container.appModule.options, adGroupProvider, this.container.cacheSource);
        // Eight single providers (four from the container, four local) and three container
        // collections.
        SetBuilder taskSetBuilder = SetBuilders.newBuilder(8, 3);
        taskSetBuilder.providers.add(this.container.taskBindingE);
        taskSetBuilder.providers.add(this.container.taskBindingF);
        taskSetBuilder.providers.add(this.container.taskBindingG);
        taskSetBuilder.collectionProviders.add(this.container.taskSetA);
        taskSetBuilder.collectionProviders.add(this.container.taskSetB);
        taskSetBuilder.collectionProviders.add(this.container.taskSetC);
        taskSetBuilder.providers.add(this.container.taskBindingH);
        taskSetBuilder.providers.add(taskBindingA);
        taskSetBuilder.providers.add(taskBindingB);
        taskSetBuilder.providers.add(taskBindingC);
        taskSetBuilder.providers.add(taskBindingD);
        taskSetProvider = taskSetBuilder.build();
        formatterProvider = Singletons.of(new FormatterFactory(taskSetProvider));
        // clockProvider depends on routerProvider. It is then paired with the shared lockHolder
        // for interceptorBindingA, and also returned inside serviceLocator.
        clockProvider = Singletons.of(new ClockModule(routerProvider));
        interceptorBindingA = new ResolverModule(lockHolder, clockProvider);
        interceptorSetA = Singletons.of(new InterceptorSetFactory(dataSourceProvider, (Provider2) Defaults.INSTANCE, jsonProvider));
        interceptorBindingB = new GatewayInterceptorModule(componentModule, gatewayProvider);
        // Two single providers (both local) and two collections (container.interceptorSetC and
        // interceptorSetA).
        SetBuilder interceptorSetBuilder = SetBuilders.newBuilder(2, 2);
        interceptorSetBuilder.collectionProviders.add(this.container.interceptorSetC);
        interceptorSetBuilder.providers.add(interceptorBindingA);
        interceptorSetBuilder.collectionProviders.add(interceptorSetA);
        interceptorSetBuilder.providers.add(interceptorBindingB);
        interceptorSetB = interceptorSetBuilder.build();
        brokerProvider = Singletons.of(new BrokerFactory(interceptorSetB));
        // With counts of zero and one, the plugin set comes solely from container.pluginSet.
        SetBuilder pluginSetBuilder = SetBuilders.newBuilder(0, 1);
        pluginSetBuilder.collectionProviders.add(this.container.pluginSet);
        pluginSetProvider = pluginSetBuilder.build();
        observerProvider = Singletons.of(new PluginModule(pluginSetProvider));
        subscriberBinding = Singletons.of(new SubscriberFactory(networkClientProvider, (Provider2) Defaults.INSTANCE));
        subscriberSetA = new QualityModule(componentModule, repositoryProvider);
        // One local single binding plus the repository-backed subscriberSetA. No container
        // contribution is added here.
        SetBuilder subscriberSetBuilder = SetBuilders.newBuilder(1, 1);
        subscriberSetBuilder.providers.add(subscriberBinding);
        subscriberSetBuilder.collectionProviders.add(subscriberSetA);
        subscriberSetB = subscriberSetBuilder.build();
        dispatcherProvider = Singletons.of(new DispatcherFactory(subscriberSetB));
        linkBindingA = Singletons.of(new LinkSchedulerFactory(schedulerProvider, this.container.appModule.executor));
        linkBindingB = new LinkFactory(authStateProvider, (Provider2) Defaults.INSTANCE);
        linkSetA = new LinkSetModule(componentModule, repositoryProvider);
        // Two local single providers and two collections (container.linkSetC and linkSetA).
        SetBuilder linkSetBuilder = SetBuilders.newBuilder(2, 2);
        linkSetBuilder.collectionProviders.add(this.container.linkSetC);
        linkSetBuilder.providers.add(linkBindingA);
        linkSetBuilder.providers.add(linkBindingB);
        linkSetBuilder.collectionProviders.add(linkSetA);
        linkSetB = linkSetBuilder.build();
        // Not wrapped in Singletons.of. Its only consumer is workerProvider.
        pipelineProvider = new PipelineProvider(linkSetB);
        jobBinding = Singletons.of(new JobFactory(networkClientProvider, (Provider2) Defaults.INSTANCE));
        // A set with exactly one single provider and no collections, so its sole contribution is
        // jobBinding.
        SetBuilder jobSetBuilder = SetBuilders.newBuilder(1, 0);
        jobSetBuilder.providers.add(jobBinding);
        jobSetProvider = jobSetBuilder.build();
        workerProvider = Singletons.of(new PipelineFactory(pipelineProvider, jobSetProvider, (Provider2) Defaults.INSTANCE));
        // The auth chain starts from settingsProvider: AuthModule feeds AuthHookModule, a
        // one-collection set and then reporterProvider, which presenterProvider joins with
        // brokerProvider.
        authProvider = Singletons.of(new AuthModule(settingsProvider));
        hookSetProvider = new AuthHookModule(authProvider);
        SetBuilder hookSetBuilder = SetBuilders.newBuilder(0, 1);
        hookSetBuilder.collectionProviders.add(hookSetProvider);
        hookSetProvider2 = hookSetBuilder.build();
        reporterProvider = Singletons.of(new TimerFactoryHook(hookSetProvider2));
        presenterProvider = Singletons.of(new PresenterFactory(brokerProvider, reporterProvider));
        // appHostProvider feeds featureBinding, the only member of featureSetProvider, which backs
        // the listenerSetProxy accessor.
        appHostProvider = Singletons.of(new AppHostFactory(routerProvider, adGroupProvider));
        featureBinding = new FeatureModule(componentModule, appHostProvider);
        SetBuilder featureSetBuilder = SetBuilders.newBuilder(1, 0);
        featureSetBuilder.providers.add(featureBinding);
        featureSetProvider = featureSetBuilder.build();
        listenerSetProxyProvider = Singletons.of(new ProxyFactory(featureSetProvider));
        resultSetA = Singletons.of(new LoggerFactory(dataSourceProvider, (Provider2) Defaults.INSTANCE, jsonProvider));
        // Two collections, container.resultSet and the local resultSetA, with no single providers;
        // loaderProvider consumes the result.
        SetBuilder resultSetBuilder = SetBuilders.newBuilder(0, 2);
        resultSetBuilder.collectionProviders.add(this.container.resultSet);
        resultSetBuilder.collectionProviders.add(resultSetA);
        resultSetB = resultSetBuilder.build();
        loaderProvider = Singletons.of(new ApiClientFactory(this.container.context, resultSetB, adGroupProvider));
        // Must precede timerProvider, which receives loggerProvider together with holderCache.
        loggerProvider = Singletons.of(ConfigFactoryHelper.create(tracker, this.container.context, this.container.appModule.options, adGroupProvider, this.container.appModule.ioConfig));
        timerProvider = Singletons.of(new NetworkFactoryHelper(holderCache, this.container.context, loggerProvider));
        // Uses container.appModule.executor directly, with no scheduler pairing.
        filterBinding = new FilterModule(componentModule, this.container.appModule.executor);
        SetBuilder filterSetBuilder = SetBuilders.newBuilder(1, 1);
        filterSetBuilder.collectionProviders.add(this.container.filterSet);
        filterSetBuilder.providers.add(filterBinding);
        filterSetProvider = filterSetBuilder.build();
        validatorProvider = Singletons.of(new ValidatorFactory(filterSetProvider));
        // Takes thirteen positional arguments. container.dataSourceProvider and this component's
        // dataSourceProvider are different fields, and both are passed here.
        converterProvider = Singletons.of(ConverterFactory.create(storeProvider, routerProvider, this.container.accountSource, brokerProvider, this.container.dataSourceProvider, this.container.appModule.executor, loaderProvider, dataSourceProvider, timerProvider, settingsProvider, loggerProvider, this.container.appModule.authConfig, validatorProvider));
        // Receives the providers themselves rather than their values, so get() is deferred to
        // NavigatorImpl.
        navigatorProvider = Singletons.of(new NavigatorImpl(storeProvider, sessionProvider, routerProvider, formatterProvider, workerProvider, this.container.dataSourceProvider, observerProvider, brokerProvider, listenerSetProxyProvider, dispatcherProvider));
    }

    /**
     * Returns settingsProvider.get(), whose Settings come from SettingsFactory over the merged
     * item set.
     */
    @Override
    public final Settings settings() {
        return settingsProvider.get();
    }

    /**
     * Returns the session built over the merged handler set handlerSetB.
     */
    @Override
    public final Session session() {
        return sessionProvider.get();
    }

    /**
     * Builds a new PrimaryHelper on every call, calling get() on nine sources in a fixed
     * positional order. container.dataSourceProvider here is the container's field, not this
     * component's dataSourceProvider.
     */
    @Override
    public final PrimaryHelper primaryHelper() {
        return new PrimaryHelper(storeProvider.get(), sessionProvider.get(),routerProvider.get(), formatterProvider.get(), container.dataSourceProvider.get(),brokerProvider.get(), observerProvider.get(),dispatcherProvider.get(),workerProvider.get());
    }

    /**
     * Uses the same nine values, in the same order, as primaryHelper; only the constructed type
     * differs.
     */
    @Override
    public final SecondaryHelper secondaryHelper() {
        return new SecondaryHelper(storeProvider.get(), sessionProvider.get(),routerProvider.get(), formatterProvider.get(), container.dataSourceProvider.get(),brokerProvider.get(), observerProvider.get(),dispatcherProvider.get(),workerProvider.get());
    }

    /**
     * converterProvider is the last provider in the constructor to take most of the graph, so this
     * call can reach store, router, broker, loader, timer, logger and validator.
     */
    @Override
    public final Converter converter() {
        return converterProvider.get();
    }

    /**
     * Assembles its result by hand: a Controller first, then the context and componentModule
     * values, a hook bundle, and finally worker, account, clock, ad group and environment, all
     * passed positionally to ServiceLocator.
     */
    @Override
    public final ServiceLocator serviceLocator() {
        // Calls the static factories on moduleArgs directly rather than going through
        // adResponseProvider or adGroupProvider. AdGroupFactory.create runs three separate times,
        // for adGroup, adGroup1 and adGroup2.
        AdResponse adResponse = HttpModule.provideAdResponse(moduleArgs);
        AdGroup adGroup = AdGroupFactory.create(moduleArgs);
        Settings settings = settingsProvider.get();
        Formatter formatter = formatterProvider.get();
        // Theme is read as a plain field of container.themeModule, not through a provider.
        Theme theme = container.themeModule.theme;
        AdGroup adGroup1 = AdGroupFactory.create(moduleArgs);
        String name = NameFactory.create(moduleArgs);
        Analytics analytics = container.analyticsProvider.get();
        // The Interactor gets its own AdGroup, a name from NameFactory and container analytics.
        Interactor interactor = new Interactor(adGroup1, name, analytics);
        Scheduler scheduler = schedulerProvider.get();
        // The argument order is adResponse, adGroup, settings, formatter, theme, interactor,
        // scheduler; any reordering must match the Controller constructor.
        Controller controller = new Controller(adResponse, adGroup, settings, formatter, theme, interactor, scheduler);
        Context context = container.context.get();
        IdentityHolder identityHolder = componentModule.identityHolder;
        SessionFactory sessionFactory = componentModule.sessionFactory;
        // The Checks.check calls guard values taken from componentModule or built here against
        // null, using the standard provides-method message.
        Checks.check(sessionFactory, "Cannot return null from a non-@Nullable @Provides method");
        // The builder receives two additions in order: every binding from
        // componentModule.provideHooks, then the single selector binding.
        HookSetBuilder hooks = HookSet.builder(2);
        // repositoryProvider.get() is the same repository source that listener2SetA,
        // subscriberSetA and linkSetA were built on.
        Set<Binding<ServiceHook>> set = componentModule.provideHooks(repositoryProvider.get());
        Checks.check(set, "Cannot return null from a non-@Nullable @Provides method");
        hooks.addAll(set);
        // Pairs the selector with Constants.DEFAULT_LOADER as its binding key value.
        Binding selector = new Binding<>(selectorProvider.get(), Constants.DEFAULT_LOADER);
        Checks.check(selector, "Cannot return null from a non-@Nullable @Provides method");
        hooks.add(selector);
        HookSet set2 = hooks.build();
        // Bundle2 wraps the built hook set and becomes the fifth ServiceLocator argument.
        Bundle2 bundle = new Bundle2(set2);
        Worker worker = workerProvider.get();
        // Account state comes from container.accountSource, the same source passed to
        // ConverterFactory.
        AccountState account = container.accountSource.get();
        Clock clock = clockProvider.get();
        AdGroup adGroup2 = AdGroupFactory.create(moduleArgs);
        Environment2 environment = container.appModule.environment.get();
        // The ten arguments are positional; adGroup2 is the third independently created AdGroup in
        // this method.
        return new ServiceLocator(controller, context, identityHolder, sessionFactory, bundle, worker, account, clock, adGroup2, environment);
    }

    /**
     * Returns the proxy built by ProxyFactory over featureSetProvider.
     */
    @Override
    public final ListenerSetProxy listenerSetProxy() {
        return listenerSetProxyProvider.get();
    }
}
