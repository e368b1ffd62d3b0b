/*
 * Builds one service scope's object graph inside the constructor, wiring provider objects from the
 * parent RootAppComponent, its coreComponent and the module arguments, then hands the results out
 * through the accessors at the end. Each Binding provider is added to exactly one SetBuilder, and
 * each finished set feeds one consumer factory; the handler set, for example, feeds
 * SessionFactory. Factories are given provider fields rather than values, so every field must be
 * assigned before a later statement reads it. The one cycle, between the session holder and the
 * providers it needs, is closed by a DelegateProvider that is filled in last.
 */
package unnamed;

import android.view.View;

import java.util.Set;

public final class ServiceComponent extends BaseComponent {
  /**
   * The constructor reads the parent's providers and those of its coreComponent, so they must
   * already be set when this component is created.
   */
  public final RootAppComponent appComponent;

  /**
   * One instance shared by itemBindingProvider, taskBindingProvider and
   * interceptorBindingProvider; all three factories receive this same object.
   */
  public final LockHolder lockHolder = new LockHolder();

  public Provider2<AdGroup> adGroupProvider;

  /**
   * A raw Provider2, unlike the other fields; it is passed to both LockedProvider and TaskFactory.
   */
  public Provider2 httpClientProvider;

  public Provider2<Binding<Item>> itemBindingProvider;

  public Provider2<Set<Binding<Item>>> itemBindingsProvider;

  public Provider2<Settings> settingsProvider;

  /**
   * Paired with the core executorProvider in five binding factories (model, event2, handler2,
   * listener, link) and also passed to ControllerFactory.
   */
  public Provider2<Scheduler> schedulerProvider;

  public Provider2<Binding<Model>> modelBindingProvider;

  public Provider2<AdResponse> adResponseProvider;

  /**
   * Built straight from moduleArgs and read only by BatchTaskSubmitterFactory.
   */
  public Provider2<ServiceHolder2> serviceHolderProvider;

  public Provider2<BatchTaskSubmitter> batchTaskSubmitterProvider;

  public Provider2<View> viewProvider;

  /**
   * Feeds five bindings, one in each of the model, event, handler, task and link sets, each
   * factory also getting DefaultsUnit.INSTANCE.
   */
  public Provider2<AuthState> authStateProvider;

  public Provider2<Binding<Model>> modelBinding2Provider;

  public Provider2<Set<Binding<Model>>> modelBindingsProvider;

  public Provider2<Router> routerProvider;

  /**
   * Shared by the factories behind eventBindingProvider, handlerBindingProvider,
   * subscriberBindingProvider and jobBindingProvider; each of them also gets
   * DefaultsUnit.INSTANCE.
   */
  public Provider2<NetworkClient> networkClientProvider;

  public Provider2<Binding<Event>> eventBindingProvider;

  public Provider2<Binding<Event>> eventBinding2Provider;

  public Provider2<Binding<Event>> eventBinding3Provider;

  public Provider2<Set<Binding<Event>>> eventBindingsProvider;

  public Provider2<Store> storeProvider;

  public Provider2<Binding<Handler2>> handlerBindingProvider;

  public Provider2<Binding<Handler2>> handlerBinding2Provider;

  public Provider2<Binding<Listener>> listenerBindingProvider;

  public Provider2<Observable> observableProvider;

  public Provider2<Binding<Listener>> listenerBinding2Provider;

  public Provider2<Set<Binding<Listener>>> listenerBindingsProvider;

  public Provider2<Resolver> resolverProvider;

  public Provider2<Binding<Handler2>> handlerBinding3Provider;

  public Provider2<Binding<Handler2>> handlerBinding4Provider;

  public Provider2<Set<Binding<Handler2>>> handlerBindingsProvider;

  public Provider2<Session> sessionProvider;

  public Provider2<Delegate> delegateProvider;

  public Provider2<Binding<Callback>> callbackBindingProvider;

  public Provider2<Set<Binding<Callback>>> callbackBindingsProvider;

  public Provider2<Mapper> mapperProvider;

  public Provider2<Binding<Task>> taskBindingProvider;

  public Provider2<Binding<Task>> taskBinding2Provider;

  public Provider2<Set<Binding<Task>>> taskBindingsProvider;

  public Provider2<Formatter> formatterProvider;

  public Provider2<EventClock> clockProvider;

  public Provider2<Binding<Interceptor>> interceptorBindingProvider;

  public Provider2<Set<Binding<Interceptor>>> interceptorBindingsProvider;

  public Provider2<Broker> brokerProvider;

  /**
   * Built from contextModule and read by the loader, validator, notifier, the four providers that
   * take the session holder, the cache and SessionHolderFactory.
   */
  public Provider2<AdState> adStateProvider;

  public Provider2<Loader> loaderProvider;

  public Provider2<Binding<Plugins.Plugin>> pluginBindingProvider;

  public Provider2<Set<Binding<Plugins.Plugin>>> pluginBindingsProvider;

  public Provider2<Observer> observerProvider;

  public Provider2<Binding<Subscriber>> subscriberBindingProvider;

  public Provider2<Set<Binding<Subscriber>>> subscriberBindingsProvider;

  public Provider2<Dispatcher> dispatcherProvider;

  public Provider2<Binding<Link>> linkBindingProvider;

  public Provider2<Binding<Link>> linkBinding2Provider;

  public Provider2<Set<Binding<Link>>> linkBindingsProvider;

  public Provider2<Pipeline> pipelineProvider;

  public Provider2<Binding<Job>> jobBindingProvider;

  public Provider2<Set<Binding<Job>>> jobBindingsProvider;

  public Provider2<Worker> workerProvider;

  public Provider2<String> stringProvider;

  public Provider2<Interactor> interactorProvider;

  public Provider2<Controller> controllerProvider;

  public Provider2<PrefsReader> prefsReaderProvider;

  public Provider2<PrefsWriter> prefsWriterProvider;

  public Provider2<Config> configProvider;

  public Provider2<Parser> parserProvider;

  public Provider2<Reporter> reporterProvider;

  public Provider2<Config2> config2Provider;

  public Provider2<Fetcher> fetcherProvider;

  public Provider2<NativeBridge> nativeBridgeProvider;

  public Provider2<Validator> validatorProvider;

  public Provider2<Tracker> trackerProvider;

  public Provider2<Notifier> notifierProvider;

  /**
   * Holds a DelegateProvider rather than a factory; its real provider is supplied only by the
   * constructor's last statement.
   */
  public Provider2<SessionHolder> sessionHolderProvider;

  public Provider2<Loader2> loader2Provider;

  public Provider2<Analytics2> analytics2Provider;

  public Provider2<Policy> policyProvider;

  public Provider2<Policy2> policy2Provider;

  public Provider2<Cache> cacheProvider;

  public Provider2<ViewHost> viewHostProvider;

  public ServiceComponent(
      RootAppComponent appComponent,
      ModuleArgs moduleArgs,
      ContextModule contextModule,
      ApiModule apiModule,
      ViewModule viewModule) {
    this.appComponent = appComponent;
    // Assigned first because httpClientProvider and many later factories take adGroupProvider.
    this.adGroupProvider = new AdGroupFactory(moduleArgs);
    this.httpClientProvider =
        CachedProviders.wrap(
            new HttpClientFactory(
                appComponent.contextProvider,
                adGroupProvider,
                appComponent.coreComponent.clientConfigProvider));
    // lockHolder is ready here because field initializers run before the constructor body.
    this.itemBindingProvider =
        CachedProviders.wrap(new LockedProvider(lockHolder, httpClientProvider));
    // The two arguments match what is added below: 1 individual provider and 2 collection
    // providers. Every SetBuilders.builder call in this constructor follows the same pattern of
    // individual count, then collection count.
    SetBuilder itemBindingsBuilder = SetBuilders.builder(1, 2);
    itemBindingsBuilder.collectionProviders.add(appComponent.globalItemBindingsProvider);
    itemBindingsBuilder.collectionProviders.add(appComponent.globalItemBindings2Provider);
    itemBindingsBuilder.individualProviders.add(itemBindingProvider);
    this.itemBindingsProvider = itemBindingsBuilder.build();
    // The finished item set is read only by SettingsFactory, whose result later reaches
    // ControllerFactory.
    this.settingsProvider = CachedProviders.wrap(new SettingsFactory(itemBindingsProvider));
    this.schedulerProvider = CachedProviders.wrap(SchedulerProvider.INSTANCE);
    this.modelBindingProvider =
        CachedProviders.wrap(
            new MapperFactory(schedulerProvider, appComponent.coreComponent.executorProvider));
    // adResponseProvider and serviceHolderProvider come straight from moduleArgs, with no
    // wrapping.
    this.adResponseProvider = new ModuleArgsFactory(moduleArgs);
    this.serviceHolderProvider = new ServiceModule(moduleArgs);
    this.batchTaskSubmitterProvider =
        CachedProviders.wrap(
            new BatchTaskSubmitterFactory(
                appComponent.coreComponent.apiClientProvider,
                appComponent.storageProvider,
                adGroupProvider,
                serviceHolderProvider));
    // viewProvider is read only by AuthFactory, so it is built just before it.
    this.viewProvider = new ViewWrap(contextModule);
    // AuthFactory.create takes eleven providers, including batchTaskSubmitterProvider and
    // viewProvider, which is why both are assigned just above.
    this.authStateProvider =
        CachedProviders.wrap(
            AuthFactory.create(
                appComponent.context2Provider,
                (Provider2) DefaultsUnit.INSTANCE,
                appComponent.coreComponent.requestConfigProvider,
                adResponseProvider,
                adGroupProvider,
                appComponent.sdkConfigProvider,
                batchTaskSubmitterProvider,
                viewProvider,
                appComponent.coreComponent.workerThreadProvider,
                appComponent.adConfigProvider,
                appComponent.coreComponent.versionProvider));
    this.modelBinding2Provider =
        new LockProvider(authStateProvider, (Provider2) DefaultsUnit.INSTANCE);
    // 3 individual providers (one global, modelBindingProvider and modelBinding2Provider) and 2
    // collection providers.
    SetBuilder modelBindingsBuilder = SetBuilders.builder(3, 2);
    modelBindingsBuilder.individualProviders.add(appComponent.globalModelBindingProvider);
    modelBindingsBuilder.collectionProviders.add(appComponent.globalModelBindingsProvider);
    modelBindingsBuilder.collectionProviders.add(appComponent.globalModelBindings2Provider);
    modelBindingsBuilder.individualProviders.add(modelBindingProvider);
    modelBindingsBuilder.individualProviders.add(modelBinding2Provider);
    this.modelBindingsProvider = modelBindingsBuilder.build();
    // The model set is closed here; routerProvider is later read by EventClockFactory and by both
    // bundle accessors.
    this.routerProvider = CachedProviders.wrap(new RouterProvider(modelBindingsProvider));
    // The network client must exist before the event, handler, subscriber and job binding
    // factories that take it.
    this.networkClientProvider =
        CachedProviders.wrap(
            NetworkFactory.create(
                appComponent.context2Provider,
                appComponent.coreComponent.networkConfigProvider,
                appComponent.coreComponent.connectivityProvider,
                adResponseProvider,
                adGroupProvider,
                appComponent.coreComponent.apiClientProvider));
    this.eventBindingProvider =
        CachedProviders.wrap(
            new ClientFactory(networkClientProvider, (Provider2) DefaultsUnit.INSTANCE));
    this.eventBinding2Provider =
        CachedProviders.wrap(
            new SubscriberFactory(schedulerProvider, appComponent.coreComponent.executorProvider));
    this.eventBinding3Provider =
        new EventFactory(authStateProvider, (Provider2) DefaultsUnit.INSTANCE);
    // 5 individual providers (two global, then eventBinding, eventBinding2 and eventBinding3) and
    // 2 collection providers.
    SetBuilder eventBindingsBuilder = SetBuilders.builder(5, 2);
    eventBindingsBuilder.individualProviders.add(appComponent.globalEventBindingProvider);
    eventBindingsBuilder.individualProviders.add(appComponent.globalEventBinding2Provider);
    eventBindingsBuilder.collectionProviders.add(appComponent.globalEventBindingsProvider);
    eventBindingsBuilder.collectionProviders.add(appComponent.globalEventBindings2Provider);
    eventBindingsBuilder.individualProviders.add(eventBindingProvider);
    eventBindingsBuilder.individualProviders.add(eventBinding2Provider);
    eventBindingsBuilder.individualProviders.add(eventBinding3Provider);
    this.eventBindingsProvider = eventBindingsBuilder.build();
    // storeProvider is read later by ParserFactory and both bundle accessors.
    this.storeProvider = CachedProviders.wrap(new StoreFactory(eventBindingsProvider));
    this.handlerBindingProvider =
        CachedProviders.wrap(
            new HandlerFactory(networkClientProvider, (Provider2) DefaultsUnit.INSTANCE));
    this.handlerBinding2Provider =
        CachedProviders.wrap(
            new HandlerFactory2(schedulerProvider, appComponent.coreComponent.executorProvider));
    this.listenerBindingProvider =
        CachedProviders.wrap(
            new ListenerFactory(schedulerProvider, appComponent.coreComponent.executorProvider));
    // observableProvider feeds listenerBinding2Provider here and is passed again to
    // SessionHolderFactory at the end.
    this.observableProvider = CachedProviders.wrap(ObservableProvider.INSTANCE);
    this.listenerBinding2Provider =
        new ListenerFactory2(observableProvider, (Provider2) DefaultsUnit.INSTANCE);
    // 2 individual providers (listenerBinding and listenerBinding2) and 1 collection provider.
    SetBuilder listenerBindingsBuilder = SetBuilders.builder(2, 1);
    listenerBindingsBuilder.collectionProviders.add(appComponent.globalListenerBindingsProvider);
    listenerBindingsBuilder.individualProviders.add(listenerBindingProvider);
    listenerBindingsBuilder.individualProviders.add(listenerBinding2Provider);
    this.listenerBindingsProvider = listenerBindingsBuilder.build();
    // The resolver takes the finished listener set and then feeds handlerBinding3Provider, so the
    // listener set must be complete before the handler set is built.
    this.resolverProvider =
        CachedProviders.wrap(new ResolverFactory(listenerBindingsProvider, adGroupProvider));
    this.handlerBinding3Provider =
        new HandlerFactory3(resolverProvider, (Provider2) DefaultsUnit.INSTANCE);
    this.handlerBinding4Provider =
        new HandlerFactory4(authStateProvider, (Provider2) DefaultsUnit.INSTANCE);
    // 6 individual providers (two global plus handlerBinding through handlerBinding4) and 2
    // collection providers.
    SetBuilder handlerBindingsBuilder = SetBuilders.builder(6, 2);
    handlerBindingsBuilder.individualProviders.add(appComponent.globalHandlerBindingProvider);
    handlerBindingsBuilder.individualProviders.add(appComponent.globalHandlerBinding2Provider);
    handlerBindingsBuilder.collectionProviders.add(appComponent.globalHandlerBindingsProvider);
    handlerBindingsBuilder.collectionProviders.add(appComponent.globalHandlerBindings2Provider);
    handlerBindingsBuilder.individualProviders.add(handlerBindingProvider);
    handlerBindingsBuilder.individualProviders.add(handlerBinding2Provider);
    handlerBindingsBuilder.individualProviders.add(handlerBinding3Provider);
    handlerBindingsBuilder.individualProviders.add(handlerBinding4Provider);
    this.handlerBindingsProvider = handlerBindingsBuilder.build();
    // sessionProvider is read later by ParserFactory and by the session and bundle accessors.
    this.sessionProvider = CachedProviders.wrap(new SessionFactory(handlerBindingsProvider));
    this.delegateProvider =
        CachedProviders.wrap(new DelegateFactory(adGroupProvider, appComponent.storageProvider));
    this.callbackBindingProvider =
        new CallbackFactory(delegateProvider, (Provider2) DefaultsUnit.INSTANCE);
    // 1 individual provider (callbackBindingProvider) and 1 collection provider.
    SetBuilder callbackBindingsBuilder = SetBuilders.builder(1, 1);
    callbackBindingsBuilder.collectionProviders.add(appComponent.globalCallbackBindingsProvider);
    callbackBindingsBuilder.individualProviders.add(callbackBindingProvider);
    this.callbackBindingsProvider = callbackBindingsBuilder.build();
    this.mapperProvider = CachedProviders.wrap(new MapperFactory2(callbackBindingsProvider));
    // Takes the same lockHolder and httpClientProvider as itemBindingProvider.
    this.taskBindingProvider =
        CachedProviders.wrap(new TaskFactory(lockHolder, httpClientProvider));
    this.taskBinding2Provider =
        new TaskFactory2(authStateProvider, (Provider2) DefaultsUnit.INSTANCE);
    // 6 individual providers (global 1 to 3, global 4, taskBinding and taskBinding2) and 3
    // collection providers.
    SetBuilder taskBindingsBuilder = SetBuilders.builder(6, 3);
    taskBindingsBuilder.individualProviders.add(appComponent.globalTaskBindingProvider);
    taskBindingsBuilder.individualProviders.add(appComponent.globalTaskBinding2Provider);
    taskBindingsBuilder.individualProviders.add(appComponent.globalTaskBinding3Provider);
    taskBindingsBuilder.collectionProviders.add(appComponent.globalTaskBindingsProvider);
    taskBindingsBuilder.collectionProviders.add(appComponent.globalTaskBindings2Provider);
    taskBindingsBuilder.collectionProviders.add(appComponent.globalTaskBindings3Provider);
    taskBindingsBuilder.individualProviders.add(appComponent.globalTaskBinding4Provider);
    taskBindingsBuilder.individualProviders.add(taskBindingProvider);
    taskBindingsBuilder.individualProviders.add(taskBinding2Provider);
    this.taskBindingsProvider = taskBindingsBuilder.build();
    // formatterProvider closes the task set and is read by ControllerFactory and both bundle
    // accessors.
    this.formatterProvider = CachedProviders.wrap(new FormatterFactory(taskBindingsProvider));
    // The clock depends on routerProvider, and InterceptorFactory on the clock, so this chain must
    // stay after routerProvider's assignment.
    this.clockProvider = CachedProviders.wrap(new EventClockFactory(routerProvider));
    this.interceptorBindingProvider = new InterceptorFactory(lockHolder, clockProvider);
    // 1 individual provider (interceptorBindingProvider) and 1 collection provider.
    SetBuilder interceptorBindingsBuilder = SetBuilders.builder(1, 1);
    interceptorBindingsBuilder.collectionProviders.add(
        appComponent.globalInterceptorBindingsProvider);
    interceptorBindingsBuilder.individualProviders.add(interceptorBindingProvider);
    this.interceptorBindingsProvider = interceptorBindingsBuilder.build();
    this.brokerProvider = CachedProviders.wrap(new BrokerFactory(interceptorBindingsProvider));
    // adStateProvider comes from contextModule, and loaderProvider is built on it for the plugin
    // binding.
    this.adStateProvider = new AdStateFactory(contextModule);
    this.loaderProvider = new LoaderFactory(adStateProvider);
    this.pluginBindingProvider =
        new PluginFactory(
            apiModule, loaderProvider, appComponent.coreComponent.executorProvider);
    // 1 individual provider (pluginBindingProvider) and 1 collection provider.
    SetBuilder pluginBindingsBuilder = SetBuilders.builder(1, 1);
    pluginBindingsBuilder.collectionProviders.add(appComponent.globalPluginBindingsProvider);
    pluginBindingsBuilder.individualProviders.add(pluginBindingProvider);
    this.pluginBindingsProvider = pluginBindingsBuilder.build();
    this.observerProvider = CachedProviders.wrap(new ObserverFactory(pluginBindingsProvider));
    this.subscriberBindingProvider =
        CachedProviders.wrap(
            new SubscriberBindingFactory(
                networkClientProvider, (Provider2) DefaultsUnit.INSTANCE));
    // 1 individual provider and 0 collection providers: the subscriber set gets nothing from the
    // parent component.
    SetBuilder subscriberBindingsBuilder = SetBuilders.builder(1, 0);
    subscriberBindingsBuilder.individualProviders.add(subscriberBindingProvider);
    this.subscriberBindingsProvider = subscriberBindingsBuilder.build();
    this.dispatcherProvider =
        CachedProviders.wrap(new DispatcherFactory(subscriberBindingsProvider));
    this.linkBindingProvider =
        CachedProviders.wrap(
            new LinkFactory(schedulerProvider, appComponent.coreComponent.executorProvider));
    this.linkBinding2Provider =
        new LinkFactory2(authStateProvider, (Provider2) DefaultsUnit.INSTANCE);
    // 2 individual providers (linkBinding and linkBinding2) and 1 collection provider.
    SetBuilder linkBindingsBuilder = SetBuilders.builder(2, 1);
    linkBindingsBuilder.collectionProviders.add(appComponent.globalLinkBindingsProvider);
    linkBindingsBuilder.individualProviders.add(linkBindingProvider);
    linkBindingsBuilder.individualProviders.add(linkBinding2Provider);
    this.linkBindingsProvider = linkBindingsBuilder.build();
    this.pipelineProvider = new PipelineFactory(linkBindingsProvider);
    this.jobBindingProvider =
        CachedProviders.wrap(
            new JobFactory(networkClientProvider, (Provider2) DefaultsUnit.INSTANCE));
    // 1 individual provider and 0 collection providers: like the subscriber set, the job set has
    // no parent contributions.
    SetBuilder jobBindingsBuilder = SetBuilders.builder(1, 0);
    jobBindingsBuilder.individualProviders.add(jobBindingProvider);
    this.jobBindingsProvider = jobBindingsBuilder.build();
    // WorkerFactory takes the pipeline built from the link set and the job set, so both must come
    // first.
    this.workerProvider =
        CachedProviders.wrap(
            new WorkerFactory(
                pipelineProvider, jobBindingsProvider, (Provider2) DefaultsUnit.INSTANCE));
    // stringProvider reads moduleArgs and is passed to InteractorFactory and to the loader2,
    // analytics2 and policy factories.
    this.stringProvider = new StringArgFactory(moduleArgs);
    this.interactorProvider =
        new InteractorFactory(adGroupProvider, stringProvider, appComponent.monitorProvider);
    // ControllerFactory takes settingsProvider and formatterProvider, so the item and task sets
    // must be finished before this call.
    this.controllerProvider =
        ControllerFactory.create(
            adResponseProvider,
            adGroupProvider,
            settingsProvider,
            formatterProvider,
            appComponent.controllerConfigProvider,
            interactorProvider,
            schedulerProvider);
    // The prefs reader, prefs writer and config providers come from apiModule and exist only to
    // feed ParserFactory.
    this.prefsReaderProvider = new PrefsReaderFactory(apiModule);
    this.prefsWriterProvider = new PrefsWriterFactory(apiModule);
    this.configProvider = new ConfigFactory(apiModule);
    // ParserFactory takes sessionProvider and storeProvider, so the handler and event sets must be
    // complete first.
    this.parserProvider =
        CachedProviders.wrap(
            new ParserFactory(
                prefsReaderProvider,
                prefsWriterProvider,
                configProvider,
                sessionProvider,
                storeProvider,
                appComponent.contextProvider,
                adGroupProvider,
                appComponent.coreComponent.deviceInfoProvider,
                appComponent.metricsProvider));
    this.reporterProvider = new ReporterFactory(apiModule, parserProvider);
    this.config2Provider = CachedProviders.wrap(new Config2Factory(adGroupProvider));
    this.fetcherProvider = new FetcherFactory(apiModule);
    this.nativeBridgeProvider = new NativeBridgeFactory(apiModule);
    this.validatorProvider = new ValidatorFactory(adStateProvider);
    this.trackerProvider = CachedProviders.wrap(new TrackerFactory(validatorProvider));
    // NotifierFactory.create takes config2, fetcher, nativeBridge and tracker, all assigned just
    // above.
    this.notifierProvider =
        NotifierFactory.create(
            appComponent.notifierConfigProvider,
            appComponent.metricsProvider,
            config2Provider,
            adStateProvider,
            fetcherProvider,
            nativeBridgeProvider,
            appComponent.coreComponent.executorProvider,
            (Provider2) DefaultsUnit.INSTANCE,
            trackerProvider);
    // The session holder is a delegate so that the providers below can depend on it
    // before its real provider is created.
    this.sessionHolderProvider = new DelegateProvider<>();
    // This factory and the next four receive the still-empty sessionHolderProvider; they get the
    // delegate object itself, not a session holder.
    this.loader2Provider =
        CachedProviders.wrap(
            new Loader2Factory(stringProvider, sessionHolderProvider, adStateProvider));
    this.analytics2Provider =
        CachedProviders.wrap(
            new Analytics2Factory(stringProvider, sessionHolderProvider, adStateProvider));
    this.policyProvider =
        CachedProviders.wrap(
            new PolicyFactory(stringProvider, sessionHolderProvider, adStateProvider));
    this.policy2Provider =
        CachedProviders.wrap(new Policy2Factory(sessionHolderProvider, adStateProvider));
    this.cacheProvider =
        CachedProviders.wrap(
            new CacheFactory(
                appComponent.context2Provider,
                adStateProvider,
                notifierProvider,
                sessionHolderProvider));
    this.viewHostProvider =
        new ViewHostFactory(
            contextModule, appComponent.context2Provider, appComponent.metricsProvider);
    // Closes the cycle. SessionHolderFactory takes the loader2, analytics2, policy, policy2 and
    // cache providers, each of which was given sessionHolderProvider. Moving this call earlier
    // would pass those fields as null.
    DelegateProvider.setDelegate(
        sessionHolderProvider,
        CachedProviders.wrap(
            SessionHolderFactory.create(
                controllerProvider,
                appComponent.coreComponent.executorProvider,
                adStateProvider,
                reporterProvider,
                notifierProvider,
                config2Provider,
                appComponent.sessionConfigProvider,
                loader2Provider,
                analytics2Provider,
                policyProvider,
                policy2Provider,
                cacheProvider,
                viewHostProvider,
                appComponent.coreComponent.workerThreadProvider,
                appComponent.coreComponent.deviceInfoProvider,
                appComponent.context2Provider,
                trackerProvider,
                observableProvider)));
  }

  /**
   * Each accessor calls get() at call time, so it relies on the constructor having finished,
   * including the delegate being set.
   */
  @Override
  public final Settings settings() { return settingsProvider.get(); }

  @Override
  public final Session session() { return sessionProvider.get(); }

  @Override
  public final EventBundle eventBundle() {
    // Both bundle accessors build a new object on each call from the same nine provider values in
    // the same order; sharedEventProvider comes from the parent component.
    return new EventBundle(storeProvider.get(), sessionProvider.get(),
        routerProvider.get(), formatterProvider.get(),
        appComponent.sharedEventProvider.get(), brokerProvider.get(), observerProvider.get(),
        dispatcherProvider.get(), workerProvider.get());
  }

  @Override
  public final EventBundle2 eventBundle2() {
    return new EventBundle2(storeProvider.get(), sessionProvider.get(),
        routerProvider.get(), formatterProvider.get(),
        appComponent.sharedEventProvider.get(), brokerProvider.get(), observerProvider.get(),
        dispatcherProvider.get(), workerProvider.get());
  }

  /**
   * Goes through the DelegateProvider, which reaches the provider installed by the constructor's
   * last statement.
   */
  @Override
  public final SessionHolder sessionHolder() { return sessionHolderProvider.get(); }
}
