/*
 * Builds the dependency graph for one component that sits under a RootComponent, then hands
 * settings, sessions, helpers and request handlers out of it. The constructor assigns each
 * provider field in dependency order. It draws on the parent's providers, the modules built from
 * ModuleArgs, and the ProviderModule. Local and inherited contributions are merged into set
 * factories for items, handlers, stages, events, callbacks, tasks, interceptors, plugins,
 * subscribers, links, jobs, hooks, features and filters. Each merged set feeds a single consumer
 * such as settings, router, store, broker or validator, and most of those end up in
 * converterProvider, which is built last. The public methods only read from this finished graph
 * and create new helper objects around the values they get.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class AppComponent4 extends BaseComponent {
    /**
     * Supplies the inherited providers read during construction, both directly and through its
     * core field. The public methods also read dispatchQueueProvider, reportSinkProvider,
     * baseContextProvider and appConfig from it.
     */
    public final RootComponent parent;
    /**
     * One lock instance passed to LockedProvider, TaskSource and InterceptorFactory, so
     * itemProvider, taskProvider and interceptorProvider all receive the same object.
     */
    public final LockHolder mutex = new LockHolder();
    /**
     * Given only to MergedItemFactory; there is one instance per component.
     */
    public final SharedStateStore sharedState = new SharedStateStore();
    /**
     * Kept so that createRequestHandler can call HttpModule.provide, AdGroupModule.provide and
     * LabelModule.provide on it directly instead of going through providers.
     */
    public final ModuleArgs appModule;
    /**
     * Feeds the identity, view, selector, stage-set, cache, task, gateway-interceptor, hook,
     * report and filter modules. createRequestHandler also reads its identity, repositoryListeners
     * and options directly.
     */
    public final ProviderModule providerModule;
    /**
     * Passed only to ClientModule, which backs timerProvider.
     */
    public final HolderCache holder;
    /**
     * Passed only to FeatureCallableFactory, which backs loggerProvider.
     */
    public final Tracker tracker;
    /**
     * Holds the AdGroupModule instance itself, so the module acts as the provider that many
     * factories below take as their context input.
     */
    public Provider2<AdGroup> contextProvider;
    /**
     * Raw-typed. It is consumed only by LockedProvider and TaskSource, each paired with mutex.
     */
    public Provider2 clientProvider;
    public Provider2<Binding<Item>> itemProvider;
    public Provider2<Config> configItemProvider;
    public Provider2<JSONObject> jsonProvider;
    public Provider2<Account> accountProvider;
    public Provider2<ConfigStore> configProvider;
    public Provider2<SessionStore> sessionProvider;
    public Provider2<DataSource> dataProvider;
    public Provider2<Set<Binding<Item>>> itemSetProvider;
    public Provider2<IdentityHolder> identityProvider;
    public Provider2<SessionState> sessionStateProvider;
    public Provider2<Binding<Item>> mergedItemProvider;
    public Provider2<Set<Binding<Item>>> mergedItemSet;
    public Provider2<Settings> settingsProvider;
    public Provider2<Scheduler> schedulerProvider;
    public Provider2<Binding<Stage>> stageProvider;
    public Provider2<AdResponse> contextModuleProvider;
    public Provider2<ServiceHolder2> serviceHolderProvider;
    public Provider2<BatchTaskSubmitter> syncProvider;
    public Provider2<View> viewProvider;
    public Provider2<AuthState> authProvider;
    public Provider2<Binding<Stage>> authStageProvider;
    public Provider2<NetworkClient> networkProvider;
    public Provider2<Binding<Handler2>> handlerProvider;
    public Provider2<Binding<Handler2>> retryHandlerProvider;
    public Provider2<Binding<Listener>> listenerProvider;
    public Provider2<Set<Binding<Listener>>> listenerSetProvider;
    public Provider2<Resolver> resolverProvider;
    public Provider2<Binding<Handler2>> resolverHandlerProvider;
    public Provider2<Binding<Handler2>> authHandlerProvider;
    public Provider2<Set<Binding<Handler2>>> handlerSetProvider;
    public Provider2<Set<Binding<Handler2>>> mergedHandlerSet;
    public Provider2<Session> sessionHolderProvider;
    public Provider2<Repository> repositoryProvider;
    public Provider2<Set<Binding<Stage>>> stageSetProvider;
    public Provider2<Cache> cacheProvider;
    public Provider2<View> selectorModule;
    public Provider2<Selector> selectorProvider;
    public Provider2<Binding<Stage>> selectorStageProvider;
    public Provider2<Set<Binding<Stage>>> mergedStageSet;
    public Provider2<Router> routerProvider;
    public Provider2<Binding<Event>> eventProvider;
    public Provider2<Binding<Event>> scheduledEventProvider;
    public Provider2<Binding<Event>> authEventProvider;
    public Provider2<Set<Binding<Event>>> mergedEventSet;
    public Provider2<Store> storeProvider;
    public Provider2<Delegate> delegateProvider;
    public Provider2<Binding<Callback>> callbackProvider;
    public Provider2<Set<Binding<Callback>>> mergedCallbackSet;
    public Provider2<Mapper> mapperProvider;
    public Provider2<Binding<Task>> taskProvider;
    public Provider2<Binding<Task>> authTaskProvider;
    public Provider2<Gateway> gatewayProvider;
    public Provider2<Binding<Task>> gatewayTaskProvider;
    public Provider2<Binding<Task>> contextTaskProvider;
    public Provider2<Set<Binding<Task>>> mergedTaskSet;
    public Provider2<Formatter> formatterProvider;
    public Provider2<Clock> clockProvider;
    public Provider2<Binding<Interceptor>> interceptorProvider;
    public Provider2<Set<Binding<Interceptor>>> interceptorSetProvider;
    public Provider2<Binding<Interceptor>> gatewayInterceptorProvider;
    public Provider2<Set<Binding<Interceptor>>> mergedInterceptorSet;
    public Provider2<Broker> brokerProvider;
    public Provider2<Set<Binding<PluginRegistry.Plugin>>> pluginSetProvider;
    public Provider2<Observer> observerProvider;
    public Provider2<Binding<Subscriber>> subscriberProvider;
    public Provider2<Set<Binding<Subscriber>>> subscriberSetProvider;
    public Provider2<Set<Binding<Subscriber>>> subscriberMergedSet;
    public Provider2<Dispatcher> dispatcherProvider;
    public Provider2<Binding<Link>> linkProvider;
    public Provider2<Binding<Link>> authLinkProvider;
    public Provider2<Set<Binding<Link>>> linkSetProvider;
    public Provider2<Set<Binding<Link>>> mergedLinkSet;
    public Provider2<Pipeline> pipelineProvider;
    public Provider2<Binding<Job>> jobProvider;
    public Provider2<Set<Binding<Job>>> jobSetProvider;
    public Provider2<Worker> workerProvider;
    public Provider2<Auth> authStateProvider;
    public Provider2<Set<Binding<Hook>>> hookSetProvider;
    public Provider2<Set<Binding<Hook>>> hookMergedSet;
    public Provider2<Reporter> reporterProvider;
    public Provider2<Presenter> presenterProvider;
    public Provider2<Set<Binding<ResultCallback>>> featureSetProvider;
    public Provider2<Set<Binding<ResultCallback>>> featureMergedSet;
    public Provider2<Loader> loaderProvider;
    public Provider2<Logger> loggerProvider;
    public Provider2<Timer> timerProvider;
    public Provider2<Binding<Filter2>> filterProvider;
    public Provider2<Set<Binding<Filter2>>> filterSetProvider;
    public Provider2<Validator> validatorProvider;
    public Provider2<Converter> converterProvider;

    /**
     * Each provider is built from fields or locals assigned earlier in this constructor. Moving a
     * line above one of its inputs would pass a still-null field into that factory, so keep the
     * order when adding bindings.
     */
    public AppComponent4(RootComponent rootComponent, ModuleArgs moduleArgs, ProviderModule providerModule, ConstructorMarker marker) {
        super();
        parent = rootComponent;
        this.appModule = moduleArgs;
        this.providerModule = providerModule;
        holder = new HolderCache();
        tracker = new Tracker();
        // The same AdGroupModule object is stored as contextProvider and passed straight into
        // HttpClientFactory, so both refer to one module.
        AdGroupModule adGroupModule = new AdGroupModule(moduleArgs);
        contextProvider = adGroupModule;
        clientProvider = DoubleCheck.provider(new HttpClientFactory(parent.baseContextProvider, adGroupModule, parent.core.clientSettingsProvider));
        // itemProvider and taskProvider are both built from the same mutex and clientProvider
        // pair, and each is wrapped by DoubleCheck.provider.
        itemProvider = DoubleCheck.provider(new LockedProvider(mutex, clientProvider));
        configItemProvider = DoubleCheck.provider(new ConfigFactory(parent.core.configSourceProvider));
        jsonProvider = DoubleCheck.provider(new JsonFactory(contextProvider));
        // accountProvider needs jsonProvider, and configProvider and sessionProvider both need
        // accountProvider, so these three lines must stay in this order.
        accountProvider = DoubleCheck.provider(new TokenFactory(contextProvider, parent.core.platformInfoProvider, jsonProvider, SuppliersFactoryHolder.INSTANCE));
        configProvider = DoubleCheck.provider(new ConfigRepo(parent.appContextProvider, accountProvider));
        // Singleton holders such as EmptyFactoryHolder.INSTANCE and DefaultsFactoryHolder.INSTANCE
        // are cast to raw Provider2 so they fit parameters typed for a specific provider.
        sessionProvider = DoubleCheck.provider(new StateFactory(accountProvider, configItemProvider, (Provider2) EmptyFactoryHolder.INSTANCE));
        // dataProvider is reused by the item, handler, interceptor and feature set factories and
        // by converterProvider, so all of them share whatever it yields.
        dataProvider = DoubleCheck.provider(DataFactory.create(configItemProvider, configProvider, parent.core.executorProvider, sessionProvider, parent.core.storageProvider));
        itemSetProvider = DoubleCheck.provider(new ItemSetFactory(dataProvider, (Provider2) DefaultsFactoryHolder.INSTANCE, jsonProvider));
        // Chain: IdentityFactory feeds SessionStateFactory, which feeds MergedItemFactory together
        // with sharedState. identityProvider is later handed to GatewayProvider as well.
        IdentityFactory identityFactory = new IdentityFactory(providerModule);
        identityProvider = identityFactory;
        SessionStateFactory sessionStateFactory = new SessionStateFactory(identityFactory);
        sessionStateProvider = sessionStateFactory;
        mergedItemProvider = new MergedItemFactory(sharedState, sessionStateFactory);

        // Multibinding sets: single bindings go to individualProviders, set bindings to collectionProviders.
        SetFactoryBuilder itemSetBuilder = SetFactory.builder(2, 3);
        // The arguments of builder(2, 3) equal the counts added next: two individual providers
        // (itemProvider, mergedItemProvider) and three collection providers (the parent's base and
        // extra item sets, plus itemSetProvider).
        itemSetBuilder.collectionProviders.add(parent.baseItemSetProvider);
        itemSetBuilder.collectionProviders.add(parent.extraItemSetProvider);
        itemSetBuilder.individualProviders.add(itemProvider);
        itemSetBuilder.collectionProviders.add(itemSetProvider);
        itemSetBuilder.individualProviders.add(mergedItemProvider);
        // build() is stored in mergedItemSet and also kept as a typed SetFactory local, so
        // SettingsFactory gets the merged set without another cast.
        SetFactory mergedItemFactory = (SetFactory) (mergedItemSet = itemSetBuilder.build());
        // Settings come from the merged item set. They are read by getSettings,
        // createRequestHandler, AuthStateFactory and converterProvider.
        settingsProvider = DoubleCheck.provider(new SettingsFactory(mergedItemFactory));

        // schedulerProvider feeds the stage, retry handler, listener, scheduled event and link
        // providers, each paired with the core executor. createRequestHandler also reads it.
        schedulerProvider = DoubleCheck.provider(SchedulerModule.INSTANCE);
        stageProvider = DoubleCheck.provider(new SchedulerFactory(schedulerProvider, parent.core.executorProvider));
        // HttpModule, ServiceModule and ViewModule are used as providers themselves, without a
        // DoubleCheck wrapper.
        contextModuleProvider = new HttpModule(moduleArgs);
        ServiceModule serviceModule = new ServiceModule(moduleArgs);
        serviceHolderProvider = serviceModule;
        syncProvider = DoubleCheck.provider(new SyncFactory(parent.core.serviceProvider, parent.statsProvider, contextProvider, serviceModule));
        ViewModule viewModule = new ViewModule(providerModule);
        viewProvider = viewModule;
        // authProvider must exist before the auth stage, handler, event, task and link providers
        // below, because each of those wraps it with DefaultsFactoryHolder.INSTANCE. It in turn
        // needs syncProvider and viewModule from just above.
        authProvider = DoubleCheck.provider(AuthFactory.create(parent.appContextProvider, (Provider2) DefaultsFactoryHolder.INSTANCE, parent.core.scheduledExecutorProvider, contextModuleProvider, contextProvider, parent.authStoreProvider, syncProvider, viewModule, parent.core.timeProvider, parent.authPolicyProvider, parent.core.authConfigProvider));
        authStageProvider = new AuthStageFactory(authProvider, (Provider2) DefaultsFactoryHolder.INSTANCE);
        // networkProvider is the shared input for the handler, event, subscriber and job
        // providers.
        networkProvider = DoubleCheck.provider(NetworkFactory.create(parent.appContextProvider, parent.core.networkConfigProvider, parent.core.networkPolicyProvider, contextModuleProvider, contextProvider, parent.core.serviceProvider));
        handlerProvider = DoubleCheck.provider(new EventFactory(networkProvider, (Provider2) DefaultsFactoryHolder.INSTANCE));
        retryHandlerProvider = DoubleCheck.provider(new RetryFactory(schedulerProvider, parent.core.executorProvider));
        listenerProvider = DoubleCheck.provider(new ScheduleFactory(schedulerProvider, parent.core.executorProvider));

        // builder(1, 1): the parent's listener set is the one collection and listenerProvider is
        // the one individual entry. The merged result then backs resolverProvider.
        SetFactoryBuilder listenerSetBuilder = SetFactory.builder(1, 1);
        listenerSetBuilder.collectionProviders.add(parent.listenerSetProvider);
        listenerSetBuilder.individualProviders.add(listenerProvider);
        SetFactory listenerSetFactory = (SetFactory) (listenerSetProvider = listenerSetBuilder.build());
        resolverProvider = DoubleCheck.provider(new SecondaryFactory(listenerSetFactory, contextProvider));
        resolverHandlerProvider = new NetworkFactory2(resolverProvider, (Provider2) DefaultsFactoryHolder.INSTANCE);
        authHandlerProvider = new ViewFactory(authProvider, (Provider2) DefaultsFactoryHolder.INSTANCE);
        handlerSetProvider = DoubleCheck.provider(new HandlerSetFactory(dataProvider, (Provider2) DefaultsFactoryHolder.INSTANCE, jsonProvider));

        // builder(6, 3) counts six individual providers (the parent's primary and secondary
        // handlers, plus handler, retry, resolver and auth handlers) and three collections (the
        // parent's two handler sets and handlerSetProvider).
        SetFactoryBuilder handlerSetBuilder = SetFactory.builder(6, 3);
        handlerSetBuilder.individualProviders.add(parent.primaryHandlerProvider);
        handlerSetBuilder.individualProviders.add(parent.secondaryHandlerProvider);
        handlerSetBuilder.collectionProviders.add(parent.primaryHandlerSetProvider);
        handlerSetBuilder.collectionProviders.add(parent.secondaryHandlerSetProvider);
        handlerSetBuilder.individualProviders.add(handlerProvider);
        handlerSetBuilder.individualProviders.add(retryHandlerProvider);
        handlerSetBuilder.individualProviders.add(resolverHandlerProvider);
        handlerSetBuilder.individualProviders.add(authHandlerProvider);
        handlerSetBuilder.collectionProviders.add(handlerSetProvider);
        SetFactory mergedHandlerFactory = (SetFactory) (mergedHandlerSet = handlerSetBuilder.build());
        // The Session returned by getCredentials is built from the merged handler set.
        // repositoryProvider depends on it, so this line must stay before that one.
        sessionHolderProvider = DoubleCheck.provider(new RouterFactory(mergedHandlerFactory));
        repositoryProvider = DoubleCheck.provider(new RepoFactory(sessionHolderProvider, contextProvider, parent.core.scheduledExecutorProvider, (Provider2) DefaultsFactoryHolder.INSTANCE));
        // Both the stage set and the cache come from providerModule methods and are not wrapped by
        // DoubleCheck. The selector stage is built from cacheProvider through selectorProvider.
        stageSetProvider = new StageSetModule(providerModule, repositoryProvider);
        cacheProvider = new CacheModule(providerModule, parent.appContextProvider, parent.cachePolicyProvider);
        SelectorModule selectorViewModule = new SelectorModule(providerModule);
        selectorModule = selectorViewModule;
        selectorProvider = DoubleCheck.provider(SelectorFactory.create(cacheProvider, parent.appContextProvider, parent.core.selectorConfigProvider, selectorViewModule, SharedFactory.INSTANCE));
        selectorStageProvider = new ResolverModule(providerModule, selectorProvider, (Provider2) DefaultsFactoryHolder.INSTANCE);

        // builder(5, 3) counts five individual stages (the parent's primary and secondary stages,
        // plus stage, auth stage and selector stage) and three collections (the parent's two stage
        // sets and stageSetProvider).
        SetFactoryBuilder stageSetBuilder = SetFactory.builder(5, 3);
        stageSetBuilder.individualProviders.add(parent.primaryStageProvider);
        stageSetBuilder.collectionProviders.add(parent.primaryStageSetProvider);
        stageSetBuilder.collectionProviders.add(parent.secondaryStageSetProvider);
        stageSetBuilder.individualProviders.add(parent.secondaryStageProvider);
        stageSetBuilder.individualProviders.add(stageProvider);
        stageSetBuilder.individualProviders.add(authStageProvider);
        stageSetBuilder.collectionProviders.add(stageSetProvider);
        stageSetBuilder.individualProviders.add(selectorStageProvider);
        SetFactory mergedStageFactory = (SetFactory) (mergedStageSet = stageSetBuilder.build());
        // routerProvider is built over the merged stages. It later feeds clockProvider, both
        // helper methods and converterProvider.
        routerProvider = DoubleCheck.provider(new RouterProvider(mergedStageFactory));
        eventProvider = DoubleCheck.provider(new ClientFactory(networkProvider, (Provider2) DefaultsFactoryHolder.INSTANCE));
        scheduledEventProvider = DoubleCheck.provider(new SchedulerProvider(schedulerProvider, parent.core.executorProvider));
        authEventProvider = new LinkFactory(authProvider, (Provider2) DefaultsFactoryHolder.INSTANCE);

        // builder(5, 2) counts five individual events (two from the parent, plus event, scheduled
        // event and auth event) and two collections, both from the parent.
        SetFactoryBuilder eventSetBuilder = SetFactory.builder(5, 2);
        eventSetBuilder.individualProviders.add(parent.primaryEventProvider);
        eventSetBuilder.individualProviders.add(parent.secondaryEventProvider);
        eventSetBuilder.collectionProviders.add(parent.primaryEventSetProvider);
        eventSetBuilder.collectionProviders.add(parent.secondaryEventSetProvider);
        eventSetBuilder.individualProviders.add(eventProvider);
        eventSetBuilder.individualProviders.add(scheduledEventProvider);
        eventSetBuilder.individualProviders.add(authEventProvider);
        SetFactory mergedEventFactory = (SetFactory) (mergedEventSet = eventSetBuilder.build());
        storeProvider = DoubleCheck.provider(new StoreFactory(mergedEventFactory));
        delegateProvider = DoubleCheck.provider(new ObserverFactory(contextProvider, parent.statsProvider));
        // The callback wraps delegateProvider, which combines contextProvider with the parent's
        // stats provider.
        callbackProvider = new CallbackFactory(delegateProvider, (Provider2) DefaultsFactoryHolder.INSTANCE);

        // builder(1, 1): one collection from the parent and one local callbackProvider.
        SetFactoryBuilder callbackSetBuilder = SetFactory.builder(1, 1);
        callbackSetBuilder.collectionProviders.add(parent.callbackSetProvider);
        callbackSetBuilder.individualProviders.add(callbackProvider);
        SetFactory mergedCallbackFactory = (SetFactory) (mergedCallbackSet = callbackSetBuilder.build());
        mapperProvider = DoubleCheck.provider(new MapperFactory(mergedCallbackFactory));
        taskProvider = DoubleCheck.provider(new TaskSource(mutex, clientProvider));
        authTaskProvider = new TaskFactory(authProvider, (Provider2) DefaultsFactoryHolder.INSTANCE);
        gatewayProvider = DoubleCheck.provider(GatewayProvider.create(parent.appContextProvider, identityProvider, contextProvider, parent.core.platformInfoProvider, SharedFactory.INSTANCE));
        gatewayTaskProvider = new TaskModule(providerModule, gatewayProvider);
        contextTaskProvider = TaskProvider.create(providerModule, parent.baseContextProvider, parent.core.platformInfoProvider, contextProvider, parent.cachePolicyProvider);

        // builder(8, 3) counts eight individual tasks: four from the parent (primary, secondary,
        // tertiary, extra) and four local (task, auth, gateway, context). It also counts the three
        // collections, all from the parent.
        SetFactoryBuilder taskSetBuilder = SetFactory.builder(8, 3);
        taskSetBuilder.individualProviders.add(parent.primaryTaskProvider);
        taskSetBuilder.individualProviders.add(parent.secondaryTaskProvider);
        taskSetBuilder.individualProviders.add(parent.tertiaryTaskProvider);
        taskSetBuilder.collectionProviders.add(parent.primaryTaskSetProvider);
        taskSetBuilder.collectionProviders.add(parent.secondaryTaskSetProvider);
        taskSetBuilder.collectionProviders.add(parent.tertiaryTaskSetProvider);
        taskSetBuilder.individualProviders.add(parent.extraTaskProvider);
        taskSetBuilder.individualProviders.add(taskProvider);
        taskSetBuilder.individualProviders.add(authTaskProvider);
        taskSetBuilder.individualProviders.add(gatewayTaskProvider);
        taskSetBuilder.individualProviders.add(contextTaskProvider);
        SetFactory mergedTaskFactory = (SetFactory) (mergedTaskSet = taskSetBuilder.build());
        formatterProvider = DoubleCheck.provider(new FormatterFactory(mergedTaskFactory));
        // The clock depends on the router. interceptorProvider then pairs that clock with the same
        // mutex given to the item and task providers.
        clockProvider = DoubleCheck.provider(new ClockFactory(routerProvider));
        interceptorProvider = new InterceptorFactory(mutex, clockProvider);
        interceptorSetProvider = DoubleCheck.provider(new Lookup(dataProvider, (Provider2) DefaultsFactoryHolder.INSTANCE, jsonProvider));
        gatewayInterceptorProvider = new GatewayFactory(providerModule, gatewayProvider);

        // builder(2, 2) counts two individual interceptors (local and gateway) and two collections
        // (the parent's set and interceptorSetProvider).
        SetFactoryBuilder interceptorSetBuilder = SetFactory.builder(2, 2);
        interceptorSetBuilder.collectionProviders.add(parent.interceptorSetProvider);
        interceptorSetBuilder.individualProviders.add(interceptorProvider);
        interceptorSetBuilder.collectionProviders.add(interceptorSetProvider);
        interceptorSetBuilder.individualProviders.add(gatewayInterceptorProvider);
        SetFactory mergedInterceptorFactory = (SetFactory) (mergedInterceptorSet = interceptorSetBuilder.build());
        brokerProvider = DoubleCheck.provider(new BrokerFactory(mergedInterceptorFactory));

        // builder(0, 1): the plugin set holds only the parent's plugin collection, with no local
        // additions.
        SetFactoryBuilder pluginSetBuilder = SetFactory.builder(0, 1);
        pluginSetBuilder.collectionProviders.add(parent.pluginSetProvider);
        SetFactory pluginSetFactory = (SetFactory) (pluginSetProvider = pluginSetBuilder.build());
        observerProvider = DoubleCheck.provider(new PluginModule(pluginSetFactory));
        subscriberProvider = DoubleCheck.provider(new SubscriberFactory(networkProvider, (Provider2) DefaultsFactoryHolder.INSTANCE));
        subscriberSetProvider = new HookModule(providerModule, repositoryProvider);

        // builder(1, 1): the local subscriber is the individual entry and HookModule's set is the
        // collection.
        SetFactoryBuilder subscriberSetBuilder = SetFactory.builder(1, 1);
        subscriberSetBuilder.individualProviders.add(subscriberProvider);
        subscriberSetBuilder.collectionProviders.add(subscriberSetProvider);
        SetFactory subscriberSetFactory = (SetFactory) (subscriberMergedSet = subscriberSetBuilder.build());
        dispatcherProvider = DoubleCheck.provider(new DispatcherFactory(subscriberSetFactory));
        linkProvider = DoubleCheck.provider(new LinkProvider(schedulerProvider, parent.core.executorProvider));
        authLinkProvider = new LinkFactory2(authProvider, (Provider2) DefaultsFactoryHolder.INSTANCE);
        linkSetProvider = new ReportModule(providerModule, repositoryProvider);

        // builder(2, 2) counts two individual links (scheduler-based and auth) and two collections
        // (the parent's set and ReportModule's set).
        SetFactoryBuilder linkSetBuilder = SetFactory.builder(2, 2);
        linkSetBuilder.collectionProviders.add(parent.linkSetProvider);
        linkSetBuilder.individualProviders.add(linkProvider);
        linkSetBuilder.individualProviders.add(authLinkProvider);
        linkSetBuilder.collectionProviders.add(linkSetProvider);
        SetFactory mergedLinkFactory = (SetFactory) (mergedLinkSet = linkSetBuilder.build());
        // Unlike most consumers here, the pipeline is not wrapped by DoubleCheck. workerProvider
        // wraps the pipeline together with the job set.
        pipelineProvider = new PipelineFactory(mergedLinkFactory);
        jobProvider = DoubleCheck.provider(new JobFactory(networkProvider, (Provider2) DefaultsFactoryHolder.INSTANCE));

        // builder(1, 0): jobProvider is the only contribution, so the merged job set has no
        // collection inputs.
        SetFactoryBuilder jobSetBuilder = SetFactory.builder(1, 0);
        jobSetBuilder.individualProviders.add(jobProvider);
        SetFactory jobSetFactory = (SetFactory) (jobSetProvider = jobSetBuilder.build());
        workerProvider = DoubleCheck.provider(new PipelineProvider(pipelineProvider, jobSetFactory, (Provider2) DefaultsFactoryHolder.INSTANCE));
        // AuthStateFactory reads settingsProvider, so it must come after the merged item set. The
        // hook chain then runs from auth state through the hook set to reporterProvider.
        authStateProvider = DoubleCheck.provider(new AuthStateFactory(settingsProvider));
        hookSetProvider = new HookSetFactory(authStateProvider);

        SetFactoryBuilder hookSetBuilder = SetFactory.builder(0, 1);
        hookSetBuilder.collectionProviders.add(hookSetProvider);
        SetFactory hookSetFactory = (SetFactory) (hookMergedSet = hookSetBuilder.build());
        reporterProvider = DoubleCheck.provider(new ReporterFactory(hookSetFactory));
        presenterProvider = DoubleCheck.provider(new PresenterFactory(brokerProvider, reporterProvider));
        featureSetProvider = DoubleCheck.provider(new FeatureFactory(dataProvider, (Provider2) DefaultsFactoryHolder.INSTANCE, jsonProvider));

        // builder(0, 2): both contributions are collections, the parent's result callback set and
        // featureSetProvider.
        SetFactoryBuilder featureSetBuilder = SetFactory.builder(0, 2);
        featureSetBuilder.collectionProviders.add(parent.resultCallbackSetProvider);
        featureSetBuilder.collectionProviders.add(featureSetProvider);
        SetFactory featureSetFactory = (SetFactory) (featureMergedSet = featureSetBuilder.build());
        loaderProvider = DoubleCheck.provider(new ReportModule2(parent.baseContextProvider, featureSetFactory, contextProvider));
        // The logger uses tracker. timerProvider on the next line needs both holder and
        // loggerProvider, so the logger must be built first.
        loggerProvider = DoubleCheck.provider(FeatureCallableFactory.create(tracker, parent.baseContextProvider, parent.core.platformInfoProvider, contextProvider, parent.core.loggerConfigProvider));
        timerProvider = DoubleCheck.provider(new ClientModule(holder, parent.baseContextProvider, loggerProvider));
        filterProvider = new FilterModule(providerModule, parent.core.executorProvider);

        // builder(1, 1): the parent's filter collection plus the local filterProvider, merged to
        // back validatorProvider.
        SetFactoryBuilder filterSetBuilder = SetFactory.builder(1, 1);
        filterSetBuilder.collectionProviders.add(parent.filterSetProvider);
        filterSetBuilder.individualProviders.add(filterProvider);
        SetFactory filterSetFactory = (SetFactory) (filterSetProvider = filterSetBuilder.build());
        validatorProvider = DoubleCheck.provider(new ValidatorFactory(filterSetFactory));
        // Takes thirteen providers, nine of them built in this constructor (store, router, broker,
        // loader, data, timer, settings, logger, validator). It therefore has to stay last, after
        // validatorProvider.
        converterProvider = DoubleCheck.provider(ConverterFactory.create(storeProvider, routerProvider, parent.adapterProvider, brokerProvider, parent.dispatchQueueProvider, parent.core.executorProvider, loaderProvider, dataProvider, timerProvider, settingsProvider, loggerProvider, parent.core.timeProvider, validatorProvider));
    }

    /**
     * Reads from the provider built over the merged item set.
     */
    @Override
    public final Settings getSettings() {
        return settingsProvider.get();
    }

    /**
     * Returns the Session built by RouterFactory from the merged handler set.
     */
    @Override
    public final Session getCredentials() {
        return sessionHolderProvider.get();
    }

    /**
     * Builds a new PrimaryHelper on each call from nine provider values. One of them, the dispatch
     * queue, is read from the parent rather than from this component.
     */
    @Override
    public final PrimaryHelper createPrimaryHelper() {
        return new PrimaryHelper(storeProvider.get(), sessionHolderProvider.get(), routerProvider.get(), formatterProvider.get(), parent.dispatchQueueProvider.get(), brokerProvider.get(), observerProvider.get(), dispatcherProvider.get(), workerProvider.get());
    }

    /**
     * Passes the same nine values in the same order as createPrimaryHelper, so a dependency added
     * to one helper's argument list has a counterpart to check in the other.
     */
    @Override
    public final SecondaryHelper createSecondaryHelper() {
        return new SecondaryHelper(storeProvider.get(), sessionHolderProvider.get(), routerProvider.get(), formatterProvider.get(), parent.dispatchQueueProvider.get(), brokerProvider.get(), observerProvider.get(), dispatcherProvider.get(), workerProvider.get());
    }

    /**
     * Each call builds a new Controller, RequestContext, listener set and RequestHandler. Only the
     * values obtained through get() come from the provider graph.
     */
    @Override
    public final RequestHandler createRequestHandler() {
        // Calls the module provide methods on appModule directly. AdGroupModule.provide is called
        // twice, once for the Controller and once for its RequestContext.
        Controller controller = new Controller(HttpModule.provide(this.appModule), AdGroupModule.provide(this.appModule), settingsProvider.get(), formatterProvider.get(), parent.appConfig.flags, new RequestContext(AdGroupModule.provide(this.appModule), LabelModule.provide(this.appModule), parent.reportSinkProvider.get()), schedulerProvider.get());
        Context context = parent.baseContextProvider.get();
        IdentityHolder identity = providerModule.identity;
        // The expected size of 2 counts two contributions: the repository listener set and the
        // selector binding. The listener set itself may hold any number of elements.
        ImmutableSetBuilder builder = ImmutableSet.builderWithExpectedSize(2);
        // The listener set is derived from the repository instance taken from repositoryProvider
        // at this moment.
        Set<Binding<ChangeListener>> listeners = providerModule.repositoryListeners(repositoryProvider.get());
        Checks.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(listeners);
        // Pairs the selector with Constants.defaultExecutor as the second contribution to the set.
        Binding binding = new Binding<>(selectorProvider.get(), Constants.defaultExecutor);
        Checks.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(binding);
        ImmutableSet immutableSet = builder.build();
        // The built set is wrapped in a Bundle2, and the options are derived from providerModule.
        // The clock, request config and worker are read from their providers here.
        return new RequestHandler(controller, context, identity, new Bundle2(immutableSet), Checks.optionsFrom(providerModule), clockProvider.get(), parent.core.requestConfigProvider.get(), workerProvider.get());
    }
}
