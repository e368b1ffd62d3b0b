/*
 * Builds and holds the object graph for one UI-level component on top of a parent SubComponent,
 * which supplies the context, the appModule members and outside contributions. The constructor
 * stores the module arguments and calls initialize, which creates each provider in dependency
 * order. Many providers feed builders that merge this component's own bindings with sets from the
 * parent into one collection, and an aggregating factory (settings, router, menu, broker and
 * others) consumes each collection. The getters resolve objects from those providers.
 * buildFormatter and getViewComponent instead build some objects directly on every call.
 * activityHolder and callbackRegistry are single shared instances handed to several providers.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class AppComponent3 extends GeneratedAppComponent
{
  /**
   * Parent component that initialize and the getters read from; it and its appModule must already
   * be non-null when the constructor runs, because initialize dereferences them at once.
   */
  public final SubComponent parent;

  /**
   * Declared here but assigned partway through initialize from DisplayModule over buildSet;
   * getViewComponent skips it and calls DisplayModule.provide directly.
   */
  public y54<DisplayInfo> displayProvider;

  /**
   * Passed to many module constructors in initialize; getViewComponent also reads its screen,
   * view, identityHolder and navigator fields, and buildFormatter calls its provideFormatter.
   */
  public final UiModule getCollection;

  /**
   * Read by AdGroupModule, DisplayModule, ServiceModule and DictionaryHolder, both through their
   * constructors in initialize and through their static provide methods in the getters.
   */
  public final ModuleArgs buildSet;

  /**
   * Created in the constructor and used only by the NetworkModule behind mediaStore.
   */
  public final HolderCache getResult;

  /**
   * Used only by StoreProvider.create when mediaProvider is built.
   */
  public final StoreModule storeModule;

  /**
   * One instance passed to requestInterceptor, logInterceptor and metricInterceptor, so all three
   * receive the same object; the field initializer runs before the constructor body, so it is
   * non-null when initialize reads it.
   */
  public final LockHolder activityHolder = new LockHolder();

  /**
   * Handed only to StateBindingModule for interceptorCollection.
   */
  public final SharedStateStore callbackRegistry = new SharedStateStore();

  /**
   * Created first in initialize and passed to most later factories, so it must stay ahead of them.
   */
  public y54<AdGroup> configProvider;

  /**
   * Shared by requestInterceptor and logInterceptor, which both pair it with activityHolder.
   */
  public y54 networkProvider;

  public y54<NetworkClient> clientProvider;

  public y54<Binding<Item>> requestInterceptor;

  public y54<Config> preferenceProvider;

  public y54<JSONObject> jsonConfigProvider;

  public y54<Account> sessionStore;

  public y54<ConfigStore> storageProvider;

  public y54<SessionStore> loaderProvider;

  public y54<DataSource> requestProvider;

  public y54<Set<Binding<Item>>> interceptorSet;

  public y54<IdentityHolder> toolbarProvider;

  public y54<SessionState> sdkProvider;

  public y54<Binding<Item>> interceptorCollection;

  /**
   * Merged collection of parent and local item bindings; SettingsFactory consumes it, and
   * getSettings returns the result.
   */
  public y54<Set<Binding<Item>>> itemSetProvider;

  public y54<Settings> pageProvider;

  public y54<Scheduler> executorProvider;

  public y54<Binding<Operation>> eventProvider;

  public y54<ServiceHolder2> cacheProvider;

  public y54<BatchTaskSubmitter> dispatcherProvider;

  public y54<View> viewProvider;

  /**
   * The most reused provider here: it backs trackerEventProvider, logoutProvider,
   * uploadInterceptor, fileInterceptorTwo and noticeInterceptorThree, and buildFormatter wraps its
   * instance as a binding.
   */
  public y54<AuthState> reportProvider;

  public y54<Binding<Operation>> trackerEventProvider;

  public y54<Set<Binding<Operation>>> trackerSetProvider;

  public y54<Router> specProvider;

  public y54<Binding<Event>> authProvider;

  public y54<Binding<Event>> refreshProvider;

  public y54<Binding<Event>> logoutProvider;

  public y54<Set<Binding<Event>>> authSetProvider;

  public y54<Store2> tokenProvider;

  public y54<Repository> resultProvider;

  public y54<Binding<Handler2>> dataInterceptor;

  public y54<Binding<Handler2>> cookieInterceptor;

  public y54<Binding<Handler2>> retryInterceptor;

  public y54<Binding<Listener>> pingProvider;

  public y54<Set<Binding<Listener>>> pingSetProvider;

  public y54<Resolver> resolverProvider;

  public y54<Binding<Handler2>> syncInterceptor;

  public y54<Binding<Handler2>> uploadInterceptor;

  public y54<Set<Binding<Handler2>>> batchProvider;

  public y54<Set<Binding<Handler2>>> batchSetProvider;

  /**
   * Built from batchSetProvider; returned by getSession, passed to both helpers and needed by
   * dialogProvider.
   */
  public y54<RouterFactory2> stateProvider;

  public y54<Delegate> routeProvider;

  public y54<Binding<Callback>> routeInterceptor;

  public y54<Set<Binding<Callback>>> routeSetProvider;

  public y54<MapperFactory2> routeStore;

  public y54<Binding<Notifier>> headerInterceptor;

  public y54<Binding<Notifier>> footerInterceptor;

  public y54<Set<Binding<Notifier>>> headerSetProvider;

  public y54<Menu> menuProvider;

  public y54<Dialog> dialogProvider;

  public y54<Binding<Task>> logInterceptor;

  public y54<Clock> modelProvider;

  public y54<Binding<Interceptor>> metricInterceptor;

  public y54<Set<Binding<Interceptor>>> metricSetProvider;

  public y54<Broker> analyticsProvider;

  public y54<Set<Binding<PluginRegistry.Plugin>>> listenerSetProvider;

  public y54<Observer> featureProvider;

  public y54<Binding<Subscriber>> imageInterceptor;

  public y54<Set<Binding<Subscriber>>> imageSetProvider;

  public y54<Dispatcher> imageProvider;

  public y54<Binding<Link>> fileInterceptor;

  public y54<Binding<Link>> fileInterceptorTwo;

  public y54<Set<Binding<Link>>> fileSetProvider;

  public y54<Pipeline> themeProvider;

  public y54<Binding<Job>> settingsInterceptor;

  public y54<Set<Binding<Job>>> settingsSetProvider;

  public y54<Worker> settingsProvider;

  public y54<Set<Binding<Task>>> noticeSetProvider;

  public y54<Binding<Task>> noticeInterceptor;

  public y54<Binding<Task>> noticeInterceptorTwo;

  public y54<Binding<Task>> noticeInterceptorThree;

  public y54<Set<Binding<Task>>> noticeSet;

  public y54<Formatter> noticeStore;

  public y54<String> localeProvider;

  public y54<Interactor> cryptoProvider;

  public y54<Controller> panelProvider;

  public y54<Screen> sheetProvider;

  public y54<Navigator> popupProvider;

  /**
   * Created without a target in initialize and connected to its PresenterFactory later through
   * DelegateProvider.setDelegate.
   */
  public y54<Presenter2> fragmentProvider;

  public y54 viewPresenterFactory;

  public y54<ViewComponent> screenProvider;

  public y54<Set<Binding<ResultCallback>>> fragmentSetProvider;

  public y54<Cache> schemaProvider;

  public y54<Mediator> cursorProvider;

  public y54<Binding<ResultCallback>> cursorInterceptor;

  public y54<Set<Binding<ResultCallback>>> cursorSetProvider;

  public y54<Set<Binding<ResultCallback>>> optionSetProvider;

  public y54<Loader> optionProvider;

  public y54<Logger> mediaProvider;

  public y54<Timer> mediaStore;

  public y54<Binding<Filter2>> bundleInterceptor;

  public y54<Set<Binding<Filter2>>> bundleSetProvider;

  public y54<Validator> bundleProvider;

  /**
   * Created last because it takes providers from nearly every earlier stage: token, spec,
   * analytics, option, request, media, page and bundle.
   */
  public y54<Converter> appProvider;

  public AppComponent3(SubComponent parentComponent,
      ModuleArgs moduleArgs, UiModule uiModule, ComponentArgs componentArgs) {

    this.parent = parentComponent;
    this.getCollection = uiModule;
    this.buildSet = moduleArgs;
    // getResult and storeModule must exist before initialize runs, because mediaStore and
    // mediaProvider capture them.
    this.getResult = new HolderCache();
    this.storeModule = new StoreModule();

    // Must stay the last step. Java passes the current field values, so a module constructor given
    // a field that is still null keeps that null.
    initialize();
  }

  /**
   * Each assignment passes the current values of earlier fields. A provider must therefore be
   * assigned before any line that uses it as an argument, and reordering lines can hand null to a
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    this.configProvider =
        new AdGroupModule(buildSet);
    // Wrapped in DoubleCheck.provider, so repeated gets return the first instance. The unwrapped
    // ones, such as configProvider, do not get this caching.
    this.networkProvider =
        DoubleCheck.provider(
            new HttpClientFactory(
                parent.context,
                configProvider, parent.appModule.permissionCallbacks));
    this.requestInterceptor =
        DoubleCheck.provider(
            new NetworkBindingModule(
                activityHolder,
                networkProvider));
    this.preferenceProvider =
        DoubleCheck.provider(
            new ConfigFactory(
                parent.appModule.getContext));
    this.jsonConfigProvider =
        DoubleCheck.provider(
            new JsonFactory(configProvider));
    // Needs both configProvider and jsonConfigProvider, so it must follow them; storageProvider
    // and loaderProvider then depend on it.
    this.sessionStore =
        DoubleCheck.provider(
            new TokenFactory(
                configProvider,
                parent.appModule.options,
                jsonConfigProvider,
                EnvironmentHolder.INSTANCE));
    this.storageProvider =
        DoubleCheck.provider(
            new ConfigRepo(
                parent.appContext,
                sessionStore));
    this.loaderProvider =
        DoubleCheck.provider(
            new StateFactory(
                sessionStore,
                preferenceProvider,
                (y54) Null.INSTANCE));
    // Feeds three set factories that share one argument pattern (interceptorSet, batchProvider and
    // cursorSetProvider, each taking request, Defaults and jsonConfig), and feeds appProvider as
    // well.
    this.requestProvider =
        DoubleCheck.provider(
            DataFactory.create(
                preferenceProvider,
                storageProvider,
                parent.appModule.executor,
                loaderProvider,
                parent.appModule.timeSource));
    this.interceptorSet =
        DoubleCheck.provider(
            new ItemSetFactory(
                requestProvider,
                (y54) Defaults.INSTANCE,
                jsonConfigProvider));
    // Not cached; reused by sdkProvider, resultProvider and viewPresenterFactory.
    this.toolbarProvider =
        new ObserverFactory(getCollection);
    this.sdkProvider =
        new SessionStateFactory(toolbarProvider);
    this.interceptorCollection =
        new StateBindingModule(callbackRegistry, sdkProvider);
    // v54.a(individual, collection): w54.a takes single bindings, w54.b takes sets of bindings
    w54 itemSetBuilder = v54.a(2, 3);
    itemSetBuilder.b.add(parent.itemSetOne);
    itemSetBuilder.b.add(parent.itemSetTwo);
    itemSetBuilder.a.add(requestInterceptor);
    itemSetBuilder.b.add(interceptorSet);
    itemSetBuilder.a.add(interceptorCollection);
    this.itemSetProvider = itemSetBuilder.a();
    this.pageProvider =
        DoubleCheck.provider(
            new SettingsFactory(itemSetProvider));
    // Several binding factories pair this with parent.appModule.executor: eventProvider,
    // refreshProvider, retryInterceptor, pingProvider, headerInterceptor and fileInterceptor.
    // panelProvider also takes it.
    this.executorProvider =
        DoubleCheck.provider(ExecutorModule.INSTANCE);
    this.eventProvider =
        DoubleCheck.provider(
            new SchedulerFactory(
                executorProvider,
                parent.appModule.executor));
    // Assigned here because AuthFactory below is its first consumer.
    this.displayProvider = 
        new DisplayModule(buildSet);
    this.cacheProvider =
        new ServiceModule(buildSet);
    this.dispatcherProvider =
        DoubleCheck.provider(
            new SyncFactory(
                parent.appModule.eventBus,
                parent.taskExecutor,
                configProvider, cacheProvider));
    this.viewProvider =
        new ViewSource(getCollection);
    // Takes displayProvider, configProvider, dispatcherProvider and viewProvider, so all four must
    // be assigned above this line.
    this.reportProvider =
        DoubleCheck.provider(
            AuthFactory.create(
                parent.appContext,
                (y54) Defaults.INSTANCE,
                parent.appModule.tracker, displayProvider, configProvider, parent.adGroupProvider, dispatcherProvider, viewProvider, parent.appModule.securityModule, parent.storeSource, parent.appModule.extraSettings));
    this.trackerEventProvider =
        new AuthWrap(
            reportProvider,
            (y54) Defaults.INSTANCE);
    // 3 single bindings (parent.operationBinding, eventProvider, trackerEventProvider) and 2
    // parent sets.
    w54 trackerSetBuilder = v54.a(3, 2);
    trackerSetBuilder.a.add(parent.operationBinding);
    trackerSetBuilder.b.add(parent.operationSetOne);
    trackerSetBuilder.b.add(parent.operationSetTwo);
    trackerSetBuilder.a.add(eventProvider);
    trackerSetBuilder.a.add(trackerEventProvider);
    this.trackerSetProvider = trackerSetBuilder.a();
    // Aggregates the tracker bindings; modelProvider, both helpers and appProvider read it.
    this.specProvider =
        DoubleCheck.provider(
            new SpecFactory(trackerSetProvider));
    // Declared near the top but created only here, just before its first consumer authProvider;
    // cookieInterceptor, imageInterceptor and settingsInterceptor also use it.
    this.clientProvider =
        DoubleCheck.provider(
            NetworkFactory.create(
                parent.appContext,
                parent.appModule.networkConfig, parent.appModule.networkSettings, displayProvider, configProvider, parent.appModule.eventBus));
    this.authProvider =
        DoubleCheck.provider(
            new ClientFactory(
                clientProvider,
                (y54) Defaults.INSTANCE));
    this.refreshProvider =
        DoubleCheck.provider(
            new LockedProvider2(
                executorProvider,
                parent.appModule.executor));
    this.logoutProvider =
        new ViewFactory(
            reportProvider,
            (y54) Defaults.INSTANCE);
    // 5 single bindings (two from the parent plus auth, refresh and logout) and 2 parent sets.
    w54 authSetBuilder = v54.a(5, 2);
    authSetBuilder.a.add(parent.eventBinding);
    authSetBuilder.a.add(parent.eventBindingTwo);
    authSetBuilder.b.add(parent.eventSetOne);
    authSetBuilder.b.add(parent.eventSetTwo);
    authSetBuilder.a.add(authProvider);
    authSetBuilder.a.add(refreshProvider);
    authSetBuilder.a.add(logoutProvider);
    this.authSetProvider = authSetBuilder.a();
    // Aggregates the auth event bindings; it is the first argument of both helpers and of
    // appProvider.
    this.tokenProvider =
        DoubleCheck.provider(
            new StoreFactory(authSetProvider));
    // Shared by dataInterceptor and noticeInterceptor, and buildFormatter wraps its instance with
    // the ALTERNATE target.
    this.resultProvider =
        DoubleCheck.provider(
            new RepositoryFactory(
                parent.appContext,
                toolbarProvider,
                configProvider, parent.appModule.options));
    this.dataInterceptor =
        new HandlerModule(
            getCollection, 
            resultProvider);
    this.cookieInterceptor =
        DoubleCheck.provider(
            new EventFactory(
                clientProvider,
                (y54) Defaults.INSTANCE));
    this.retryInterceptor =
        DoubleCheck.provider(
            new RetryFactory(
                executorProvider,
                parent.appModule.executor));
    this.pingProvider =
        DoubleCheck.provider(
            new ScheduleFactory(
                executorProvider,
                parent.appModule.executor));
    w54 pingSetBuilder = v54.a(1, 1);
    pingSetBuilder.b.add(parent.listenerSet);
    pingSetBuilder.a.add(pingProvider);
    this.pingSetProvider = pingSetBuilder.a();
    // Consumed by two different contribution sets, through syncInterceptor for handlers and
    // footerInterceptor for notifiers.
    this.resolverProvider =
        DoubleCheck.provider(
            new ResolverFactory(
                pingSetProvider, 
                configProvider));
    this.syncInterceptor =
        new ExecModule(
            resolverProvider,
            (y54) Defaults.INSTANCE);
    this.uploadInterceptor =
        new LockFactory(
            reportProvider,
            (y54) Defaults.INSTANCE);
    this.batchProvider =
        DoubleCheck.provider(
            new DataHolder(
                requestProvider,
                (y54) Defaults.INSTANCE,
                jsonConfigProvider));
    // 7 single bindings (two from the parent plus data, cookie, retry, sync and upload) and 3 sets
    // (two from the parent plus batchProvider).
    w54 batchSetBuilder = v54.a(7, 3);
    batchSetBuilder.a.add(parent.handlerBinding);
    batchSetBuilder.a.add(parent.handlerBindingTwo);
    batchSetBuilder.b.add(parent.handlerSetOne);
    batchSetBuilder.b.add(parent.handlerSetTwo);
    batchSetBuilder.a.add(dataInterceptor);
    batchSetBuilder.a.add(cookieInterceptor);
    batchSetBuilder.a.add(retryInterceptor);
    batchSetBuilder.a.add(syncInterceptor);
    batchSetBuilder.a.add(uploadInterceptor);
    batchSetBuilder.b.add(batchProvider);
    this.batchSetProvider = batchSetBuilder.a();
    this.stateProvider =
        DoubleCheck.provider(
            new RouterFactory(batchSetProvider));
    this.routeProvider =
        DoubleCheck.provider(
            new ObserverFactory2(
                configProvider,
                parent.taskExecutor));
    this.routeInterceptor =
        new CallbackFactory(
            routeProvider,
            (y54) Defaults.INSTANCE);
    w54 routeSetBuilder = v54.a(1, 1);
    routeSetBuilder.b.add(parent.callbackSet);
    routeSetBuilder.a.add(routeInterceptor);
    this.routeSetProvider = routeSetBuilder.a();
    // Read by viewPresenterFactory here and resolved directly by getViewComponent.
    this.routeStore =
        DoubleCheck.provider(
            new MapperFactory(routeSetProvider));
    this.headerInterceptor =
        DoubleCheck.provider(
            new SchedulerHolder(
                executorProvider,
                parent.appModule.executor));
    this.footerInterceptor =
        new ResolverHolder(
            resolverProvider,
            (y54) Defaults.INSTANCE);
    // 2 single bindings (header, footer) and the parent's notifier set.
    w54 headerSetBuilder = v54.a(2, 1);
    headerSetBuilder.b.add(parent.notifierSet);
    headerSetBuilder.a.add(headerInterceptor);
    headerSetBuilder.a.add(footerInterceptor);
    this.headerSetProvider = headerSetBuilder.a();
    this.menuProvider =
        DoubleCheck.provider(
            new MenuFactory(headerSetProvider));
    // Needs stateProvider and menuProvider, so it comes after both. noticeSetProvider,
    // fragmentSetProvider and buildFormatter all reuse its instance.
    this.dialogProvider =
        DoubleCheck.provider(
            new DialogFactory(
                configProvider,
                stateProvider,
                menuProvider));
    // Takes the same inputs as requestInterceptor but yields a task binding; it joins noticeSet
    // and is also added directly in buildFormatter.
    this.logInterceptor =
        DoubleCheck.provider(
            new StateModule(
                activityHolder,
                networkProvider));
    this.modelProvider =
        DoubleCheck.provider(
            new ClockFactory(
                specProvider));
    this.metricInterceptor =
        new InterceptorModule(
            activityHolder,
            modelProvider);
    w54 metricSetBuilder = v54.a(1, 1);
    metricSetBuilder.b.add(parent.interceptorBindings);
    metricSetBuilder.a.add(metricInterceptor);
    this.metricSetProvider = metricSetBuilder.a();
    this.analyticsProvider =
        DoubleCheck.provider(
            new BrokerFactory(metricSetProvider));
    // Contains only the parent's plugin set; this component adds no single binding.
    w54 listenerSetBuilder = v54.a(0, 1);
    listenerSetBuilder.b.add(parent.pluginSet);
    this.listenerSetProvider = listenerSetBuilder.a();
    this.featureProvider =
        DoubleCheck.provider(
            new PluginModule(listenerSetProvider));
    this.imageInterceptor =
        DoubleCheck.provider(
            new SubscriberFactory(
                clientProvider,
                (y54) Defaults.INSTANCE));
    // Only one local binding and no parent set; settingsSetBuilder below has the same shape.
    w54 imageSetBuilder = v54.a(1, 0);
    imageSetBuilder.a.add(imageInterceptor);
    this.imageSetProvider = imageSetBuilder.a();
    this.imageProvider =
        DoubleCheck.provider(
            new DispatcherFactory(imageSetProvider));
    this.fileInterceptor =
        DoubleCheck.provider(
            new LinkFactory(
                executorProvider,
                parent.appModule.executor));
    this.fileInterceptorTwo =
        new LinkProvider(
            reportProvider,
            (y54) Defaults.INSTANCE);
    w54 fileSetBuilder = v54.a(2, 1);
    fileSetBuilder.b.add(parent.linkSet);
    fileSetBuilder.a.add(fileInterceptor);
    fileSetBuilder.a.add(fileInterceptorTwo);
    this.fileSetProvider = fileSetBuilder.a();
    this.themeProvider =
        new PipelineFactory(fileSetProvider);
    this.settingsInterceptor =
        DoubleCheck.provider(
            new JobFactory(
                clientProvider,
                (y54) Defaults.INSTANCE));
    w54 settingsSetBuilder = v54.a(1, 0);
    settingsSetBuilder.a.add(settingsInterceptor);
    this.settingsSetProvider = settingsSetBuilder.a();
    // Combines the link pipeline from themeProvider with the job set.
    this.settingsProvider =
        DoubleCheck.provider(
            new PipelineProvider(
                themeProvider,
                settingsSetProvider,
                (y54) Defaults.INSTANCE));
    this.noticeSetProvider =
        new NoticeSetModule(
            getCollection, 
            dialogProvider);
    this.noticeInterceptor =
        new NoticeInterceptorModule(
            getCollection, 
            resultProvider);
    this.noticeInterceptorTwo =
        new NoticeStoreModule(
            getCollection, 
            parent.context,
            parent.appModule.options,
            configProvider, parent.syncPolicy);
    this.noticeInterceptorThree =
        new NoticeFactory(
            reportProvider,
            (y54) Defaults.INSTANCE);
    // 8 single bindings (four from the parent, noticeInterceptor, noticeInterceptorTwo,
    // logInterceptor, noticeInterceptorThree) and 4 sets (three from the parent plus
    // noticeSetProvider).
    w54 noticeSetBuilder = v54.a(8, 4);
    noticeSetBuilder.a.add(parent.taskBinding);
    noticeSetBuilder.a.add(parent.taskBindingTwo);
    noticeSetBuilder.a.add(parent.taskBindingThree);
    noticeSetBuilder.b.add(parent.taskSetOne);
    noticeSetBuilder.b.add(parent.taskSetTwo);
    noticeSetBuilder.b.add(parent.taskSetThree);
    noticeSetBuilder.a.add(parent.taskBindingFour);
    noticeSetBuilder.b.add(noticeSetProvider);
    noticeSetBuilder.a.add(noticeInterceptor);
    noticeSetBuilder.a.add(noticeInterceptorTwo);
    noticeSetBuilder.a.add(logInterceptor);
    noticeSetBuilder.a.add(noticeInterceptorThree);
    this.noticeSet = noticeSetBuilder.a();
    // Provider form of the Formatter, used only by panelProvider; buildFormatter assembles a
    // Formatter directly, with contributions added in a similar order.
    this.noticeStore =
        new FormatterModule(
            getCollection, 
            noticeSet);
    this.localeProvider = 
        new DictionaryHolder(buildSet);
    this.cryptoProvider =
        new InteractorFactory(
            configProvider,
            localeProvider,
            parent.analytics);
    // Takes noticeStore, cryptoProvider and executorProvider, so it must follow all of them.
    this.panelProvider =
        PanelFactory.create(
            displayProvider,
            configProvider,
            pageProvider,
            noticeStore,
            parent.viewStateSource,
            cryptoProvider,
            executorProvider);
    this.sheetProvider =
        new SheetModule(getCollection);
    this.popupProvider =
        new PopupModule(getCollection);
    // viewPresenterFactory needs fragmentProvider. Its PresenterFactory needs screenProvider,
    // which in turn needs viewPresenterFactory. So fragmentProvider is created here without a
    // factory and is paired with PresenterFactory only by the setDelegate call below, after
    // screenProvider exists.
    this.fragmentProvider =
        new DelegateProvider<>();
    // Receives fragmentProvider while that provider still has no target; only the reference is
    // captured here.
    this.viewPresenterFactory =
        new ViewPresenterFactory(
            panelProvider,
            parent.context,
            sheetProvider,
            viewProvider,
            toolbarProvider,
            popupProvider,
            parent.preferences,
            routeStore, fragmentProvider,
            parent.appModule.executor);
    this.screenProvider =
        new ScreenFactory(
            getCollection, 
            viewPresenterFactory);
    // Nothing in initialize calls get on fragmentProvider before this line, which is what lets the
    // cycle close.
    DelegateProvider
        .setDelegate(
            fragmentProvider,
            new PresenterFactory(
                parent.context,
                parent.theme,
                parent.syncPolicy,
                screenProvider));
    this.fragmentSetProvider =
        new FragmentSetModule(
            getCollection, 
            dialogProvider);
    // Starts a chain: schemaProvider feeds the cached cursorProvider, which feeds
    // cursorInterceptor.
    this.schemaProvider =
        new CursorModule(
            getCollection, 
            parent.appContext,
            parent.syncPolicy);
    this.cursorProvider =
        DoubleCheck.provider(
            new CursorFactory(schemaProvider));
    this.cursorInterceptor =
        new SchemaModule(
            getCollection, 
            cursorProvider,
            (y54) Defaults.INSTANCE);
    this.cursorSetProvider =
        DoubleCheck.provider(
            new CursorSetFactory(
                requestProvider,
                (y54) Defaults.INSTANCE,
                jsonConfigProvider));
    // 1 single binding (cursorInterceptor) and 3 sets (the parent's, fragmentSetProvider,
    // cursorSetProvider).
    w54 optionSetBuilder = v54.a(1, 3);
    optionSetBuilder.b.add(parent.resultCallbackSet);
    optionSetBuilder.b.add(fragmentSetProvider);
    optionSetBuilder.a.add(cursorInterceptor);
    optionSetBuilder.b.add(cursorSetProvider);
    this.optionSetProvider = optionSetBuilder.a();
    this.optionProvider =
        DoubleCheck.provider(
            new ApiClientFactory(
                parent.context,
                optionSetProvider,
                configProvider));
    this.mediaProvider =
        DoubleCheck.provider(
            StoreProvider.create(
                storeModule,
                parent.context,
                parent.appModule.options,
                configProvider, parent.appModule.mediaConfig));
    // Needs mediaProvider and getResult, so it follows mediaProvider.
    this.mediaStore =
        DoubleCheck.provider(
            new NetworkModule(
                getResult,
                parent.context,
                mediaProvider));
    this.bundleInterceptor =
        new ValidatorModule(getCollection, 
            parent.sessions);
    // 1 single binding (bundleInterceptor) and the parent's filter set.
    w54 bundleSetBuilder = v54.a(1, 1);
    bundleSetBuilder.b.add(parent.filterSet);
    bundleSetBuilder.a.add(bundleInterceptor);
    this.bundleSetProvider = bundleSetBuilder.a();
    this.bundleProvider =
        DoubleCheck.provider(
            new ValidatorFactory(bundleSetProvider));
    this.appProvider =
        DoubleCheck.provider(
            ComponentFactory.create(
                tokenProvider,
                specProvider,
                parent.sender,
                analyticsProvider,
                parent.flags,
                parent.appModule.executor, optionProvider, requestProvider, mediaStore, pageProvider, mediaProvider, parent.appModule.securityModule, bundleProvider));
  }

  @Override
  public final Settings getSettings() {
    return pageProvider.get();
  }

  @Override
  public final RouterFactory2 getSession() {
    return stateProvider.get();
  }

  @Override
  public final PrimaryHelper getPrimaryHelper() {
    return new PrimaryHelper(tokenProvider.get(), stateProvider.get(), specProvider.get(), buildFormatter(), parent.flags.get(), analyticsProvider.get(), featureProvider.get(), imageProvider.get(), settingsProvider.get());
  }

  @Override
  public final SecondaryHelper getSecondaryHelper() {
    return new SecondaryHelper(tokenProvider.get(), stateProvider.get(), specProvider.get(), buildFormatter(), parent.flags.get(), analyticsProvider.get(), featureProvider.get(), imageProvider.get(), settingsProvider.get());
  }

  @Override
  public final ViewComponent getViewComponent() {
    Controller controller = 
        new Controller(
            DisplayModule.provide(buildSet),
            AdGroupModule.provide(buildSet),
            pageProvider.get(), buildFormatter(), parent.appInfo.options,
            new Interactor(
                AdGroupModule.provide(buildSet),
                DictionaryHolder.provide(buildSet), parent.analytics.get()), executorProvider.get());
    Context context = parent.context.get();
    Screen screen = getCollection.screen;
    Checks.notNull(screen, "Cannot return null from a non-@Nullable @Provides method");
    View view = getCollection.view;
    Checks.notNull(view, "Cannot return null from a non-@Nullable @Provides method");
    IdentityHolder identityHolder = getCollection.identityHolder;
    Navigator navigator = getCollection.navigator;
    Checks.notNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    // DoubleCheck.lazy defers resolving fragmentProvider until the presenter asks for it, after
    // setDelegate has already run in initialize.
    ViewPresenter presenter = ViewPresenterFactory.create(
        controller,
        context,
        screen,
        view,
        identityHolder,
        navigator,
        PreferencesFactory.provide(parent.preferencesModule),
        routeStore.get(),
        DoubleCheck.lazy(fragmentProvider),
        parent.appModule.executor.get());
    Checks.notNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  /**
   * Used by both helpers and getViewComponent, so every call produces a fresh set and Formatter.
   * The element count is not 12: it is 9 plus the sizes of providedTasks and appTasks, so with 2
   * and 1 elements it is 12, and with both empty it is 9.
   */
  public final Formatter buildFormatter() {
    // 12 is the number of additions below: 8 single bindings through add and 4 sets through addAll
    // (providedTasks, appTasks, emptyTasks, dialogTasks). 3 + 1 + 4 single bindings plus 4 sets
    // gives 12.
    SizedSetBuilder tasks = SizedSetBuilder.newSetBuilder(12);
    tasks.add((Binding<Task>) parent.taskBinding.get());
    tasks.add((Binding<Task>) parent.taskBindingTwo.get());
    tasks.add((Binding<Task>) parent.taskBindingThree.get());
    // Combines the parent's task source with the default binding target.
    Set providedTasks = TaskSetModule.provide((TaskSource) parent.setProvider.get(), DefaultsFactory.provide());
    Checks.notNull(providedTasks, "Cannot return null from a non-@Nullable @Provides method");
    tasks.addAll(providedTasks);
    Set<Binding<Task>> appTasks = parent.appInfo.taskSet;
    Checks.notNull(appTasks, "Cannot return null from a non-@Nullable @Provides method");
    tasks.addAll(appTasks);
    AppInfo appInfo = parent.appInfo;
    // Adds no elements but still counts as one of the 12 additions.
    Set emptyTasks = Collections.emptySet();
    Checks.notNull(emptyTasks, "Cannot return null from a non-@Nullable @Provides method");
    tasks.addAll(emptyTasks);
    tasks.add((Binding<Task>) parent.taskBindingFour.get());
    Dialog dialog = dialogProvider.get();
    // Wraps the cached dialog with the MAIN target, so each call gets a new binding around the
    // same dialog.
    Set dialogTasks = Collections.singleton(new Binding<>(dialog, BindingTargets.MAIN));
    Checks.notNull(dialogTasks, "Cannot return null from a non-@Nullable @Provides method");
    tasks.addAll(dialogTasks);
    Repository repository = resultProvider.get();
    Binding repositoryTask = new Binding<>(repository, BindingTargets.ALTERNATE);
    Checks.notNull(repositoryTask, "Cannot return null from a non-@Nullable @Provides method");
    tasks.add(repositoryTask);
    Context context = parent.context.get();
    Options options = OptionsProvider.provide(parent.appModule.optionsModule);
    AdGroup adGroup = AdGroupModule.provide(buildSet);
    SyncPolicy syncPolicy = SyncPolicyFactory.provide(parent.syncPolicyModule);
    // Creates a new ScreenPresenter on each call from values resolved right above.
    Binding presenterTask = new Binding<>(new ScreenPresenter(context, options, adGroup, syncPolicy), BindingTargets.MAIN);
    Checks.notNull(presenterTask, "Cannot return null from a non-@Nullable @Provides method");
    tasks.add(presenterTask);
    tasks.add((Binding<Task>) logInterceptor.get());
    AuthState authState = reportProvider.get();
    // Unlike the MAIN and ALTERNATE bindings above, this one takes its target from
    // DefaultsFactory.provide.
    Binding authTask = new Binding<>(authState, DefaultsFactory.provide());
    Checks.notNull(authTask, "Cannot return null from a non-@Nullable @Provides method");
    tasks.add(authTask);
    // Passes the finished set to the UiModule, which turns it into the Formatter that is returned.
    Formatter formatter = getCollection.provideFormatter(tasks.build());
    Checks.notNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
    return formatter;
  }
}
