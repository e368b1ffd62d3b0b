/*
 * Builds a per-ad graph of providers on top of a parent component, covering configuration, HTTP
 * client, presenter, pinger, monitor and rendering objects, plus one emitter for each listener
 * kind. The constructor creates every provider up front in dependency order. Each emitter receives
 * a set that merges listeners supplied by the parent with listeners made here from the presenter,
 * pinger, queue, load emitter or SDK info. The public methods only read from these providers, so
 * they are usable once the constructor returns. The LockHolder dispatcher is state shared by three
 * factories: the click listener, the lifecycle dispatch listener and the impression tracker's
 * app-event listener.
 */
package unnamed;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class AppComponent2 extends ComponentBase {
    public final RootAppComponent parentComponent;
    /**
     * The same instance goes to LockedProvider, DispatchLifecycleFactory and
     * TrackerAppEventFactory, so all three listeners share one LockHolder.
     */
    public final LockHolder dispatcher = new LockHolder();
    public final ModuleArgs appModule;
    public final ViewModule contextModule;
    /**
     * Read only by RenderHostFactory, together with the application context and the render view.
     */
    public final HolderCache sessionProvider;
    /**
     * Read only by RenderViewFactory, as its first argument.
     */
    public final Tracker reportHelper;
    /**
     * Built from appModule without DoubleCheck.wrap. Most factories below read it, including the
     * HTTP client, ad group, permissions, presenter, pinger, recorder, monitor, load emitter and
     * view emitter.
     */
    public Provider2<AdConfig> configProvider;
    /**
     * The HTTP client provider. contextProvider and dispatchLifecycleProvider each wrap it again,
     * paired with the dispatcher.
     */
    public Provider2 providerProvider;
    public Provider2<ListenerPair<ClickListener>> contextProvider;
    public Provider2<RequestData> requestProvider;
    public Provider2<JSONObject> adGroupJsonProvider;
    public Provider2<AdGroup> adGroupProvider;
    public Provider2<AdOptions> optionsProvider;
    public Provider2<AdHolder> holderProvider;
    /**
     * Derived from the request, options and holder providers and the parent's executor and
     * timeout. The SDK click, event and view listener sets all read it, and so does the
     * controller.
     */
    public Provider2<SdkInfo> sdkInfoJsonProvider;
    public Provider2<Set<ListenerPair<ClickListener>>> sdkListenerSetProvider;
    public Provider2<Set<ListenerPair<ClickListener>>> setProvider;
    public Provider2<Settings> handlerSetProvider;
    /**
     * Paired with the parent's executor provider in every queue-side listener factory: scheduler,
     * client, event, load, failure and open.
     */
    public Provider2<TaskQueue> executorProvider;
    public Provider2<ListenerPair<ImpressionListener>> schedulerProvider;
    public Provider2<AdInfo> prefsProvider;
    public Provider2<AdFormat> audioConfigProvider;
    public Provider2<RequestSettings> permissionProvider;
    public Provider2<View> rootViewProvider;
    /**
     * Source of the presenter-side impression, client, event, lifecycle and open listeners. None
     * of those five providers is passed through DoubleCheck.wrap.
     */
    public Provider2<AdPresenter> presenterProvider;
    public Provider2<ListenerPair<ImpressionListener>> presenterImpressionProvider;
    public Provider2<Set<ListenerPair<ImpressionListener>>> impressionSetProvider;
    public Provider2<ImpressionEmitter> videoInfoProvider;
    /**
     * Source of the pinger-side client, event, reward and close listeners.
     */
    public Provider2<AdPinger> pingerProvider;
    public Provider2<ListenerPair<ClientListener>> pingerClientProvider;
    public Provider2<ListenerPair<ClientListener>> queueClientProvider;
    public Provider2<ListenerPair<ClientListener>> presenterClientProvider;
    public Provider2<Set<ListenerPair<ClientListener>>> clientSetProvider;
    public Provider2<ClientEmitter> clientEmitterProvider;
    public Provider2<ListenerPair<EventListener>> pingerEventProvider;
    public Provider2<ListenerPair<EventListener>> queueEventProvider;
    public Provider2<ListenerPair<LoadListener>> queueLoadProvider;
    public Provider2<Set<ListenerPair<LoadListener>>> loadSetProvider;
    public Provider2<LoadEmitter> loadEmitterProvider;
    public Provider2<ListenerPair<EventListener>> loadEventProvider;
    public Provider2<ListenerPair<EventListener>> presenterEventProvider;
    public Provider2<Set<ListenerPair<EventListener>>> sdkEventSetProvider;
    public Provider2<Set<ListenerPair<EventListener>>> eventSetProvider;
    public Provider2<Session> videoSessionProvider;
    public Provider2<AdRecorder> recorderProvider;
    public Provider2<ListenerPair<RecordListener>> recorderListenerProvider;
    public Provider2<Set<ListenerPair<RecordListener>>> recordSetProvider;
    public Provider2<RecordEmitter> recordEmitterProvider;
    public Provider2<ListenerPair<FailureListener>> queueFailureProvider;
    public Provider2<ListenerPair<FailureListener>> loadFailureProvider;
    public Provider2<Set<ListenerPair<FailureListener>>> failureSetProvider;
    public Provider2<FailureEmitter> failureEmitterProvider;
    /**
     * Depends on the session and the failure emitter. It supplies the monitor's lifecycle set and
     * view set.
     */
    public Provider2<AdMonitor> monitorProvider;
    public Provider2<Set<ListenerPair<LifecycleListener>>> monitorLifecycleSetProvider;
    public Provider2<ListenerPair<LifecycleListener>> dispatchLifecycleProvider;
    public Provider2<ListenerPair<LifecycleListener>> presenterLifecycleProvider;
    public Provider2<Set<ListenerPair<LifecycleListener>>> lifecycleSetProvider;
    public Provider2<LifecycleEmitter> cookieListenersProvider;
    public Provider2<ImpressionTracker> impressionTrackerProvider;
    public Provider2<ListenerPair<AppEventListener>> trackerAppEventProvider;
    public Provider2<Set<ListenerPair<AppEventListener>>> appEventSetProvider;
    public Provider2<AppEventEmitter> sessionListenerProvider;
    public Provider2<Set<ListenerPair<VideoHost.Callback>>> videoCallbackSetProvider;
    public Provider2<VideoEmitter> videoEmitterProvider;
    public Provider2<ListenerPair<RewardListener>> pingerRewardProvider;
    public Provider2<Set<ListenerPair<RewardListener>>> rewardSetProvider;
    public Provider2<RewardEmitter> rewardEmitterProvider;
    public Provider2<ListenerPair<OpenListener>> queueOpenProvider;
    public Provider2<ListenerPair<OpenListener>> presenterOpenProvider;
    public Provider2<Set<ListenerPair<OpenListener>>> openSetProvider;
    public Provider2<OpenEmitter> openEmitterProvider;
    public Provider2<ListenerPair<CloseListener>> pingerCloseProvider;
    public Provider2<Set<ListenerPair<CloseListener>>> closeSetProvider;
    public Provider2<CloseEmitter> transportListenerProvider;
    public Provider2<Set<ListenerPair<ViewListener>>> monitorViewSetProvider;
    public Provider2<Set<ListenerPair<ViewListener>>> sdkViewSetProvider;
    public Provider2<Set<ListenerPair<ViewListener>>> viewSetProvider;
    public Provider2<ViewEmitter> viewEmitterProvider;
    public Provider2<RenderView> renderViewProvider;
    public Provider2<RenderHost> renderHostProvider;
    public Provider2<Set<ListenerPair<PlayListener>>> playSetProvider;
    public Provider2<PlayEmitter> playEmitterProvider;
    public Provider2<AdController> controllerProvider;

    /**
     * Each factory receives the field values as they stand at the moment it is created. Moving a
     * line above the assignment it reads would therefore pass null into that factory. Parent
     * dependencies are read directly from parent and parent.appContext.
     */
    public AppComponent2(RootAppComponent parent, ModuleArgs appModule, ViewModule contextModule, ComponentToken token) {
        this.parentComponent = parent;
        this.appModule = appModule;
        this.contextModule = contextModule;
        this.sessionProvider = new HolderCache();
        this.reportHelper = new Tracker();
        // Kept in a local variable so that the same ConfigModule object is both stored in
        // configProvider and handed to HttpClientFactory.
        ConfigModule configModule = new ConfigModule(appModule);
        this.configProvider = configModule;
        // The HTTP client takes the parent's application context and HTTP settings, plus this
        // component's config.
        this.providerProvider = DoubleCheck.wrap(new HttpClientFactory(parent.applicationContextProvider, configModule, parent.appContext.httpSettingsProvider));
        // Pairs the dispatcher with the HTTP client provider. The result is the only single
        // listener added to the click set below.
        this.contextProvider = DoubleCheck.wrap(new LockedProvider(this.dispatcher, this.providerProvider));
        this.requestProvider = DoubleCheck.wrap(new ConfigFactory(parent.appContext.requestSourceProvider));
        this.adGroupJsonProvider = DoubleCheck.wrap(new JsonFactory(this.configProvider));
        // The ad group comes from the config, the parent's environment, the ad group JSON built
        // just above and AuthDefaults.INSTANCE.
        this.adGroupProvider = DoubleCheck.wrap(new AuthFactory(this.configProvider, parent.appContext.environmentProvider, this.adGroupJsonProvider, AuthDefaults.INSTANCE));
        this.optionsProvider = DoubleCheck.wrap(new ConfigRepo(parent.contextProvider, this.adGroupProvider));
        this.holderProvider = DoubleCheck.wrap(new SettingsFactory(this.adGroupProvider, this.requestProvider, (Provider2) Nulls.INSTANCE));
        // Reads requestProvider, optionsProvider and holderProvider, so it must stay below all
        // three assignments.
        this.sdkInfoJsonProvider = DoubleCheck.wrap(DataFactory.create(this.requestProvider, this.optionsProvider, parent.appContext.executorProvider, this.holderProvider, parent.appContext.timeoutProvider));
        this.sdkListenerSetProvider = DoubleCheck.wrap(new HolderFactory(this.sdkInfoJsonProvider, (Provider2) DefaultsHolder.INSTANCE, this.adGroupJsonProvider));

        // Each set merges single listener providers with whole sets supplied by the parent component.
        SetBuilder clickSetBuilder = SetBuilders.builder(1, 3);
        clickSetBuilder.collectionProviders.add(parent.clickSetProvider);
        clickSetBuilder.collectionProviders.add(parent.extraClickSetProvider);
        clickSetBuilder.individualProviders.add(this.contextProvider);
        clickSetBuilder.collectionProviders.add(this.sdkListenerSetProvider);
        // The built set is stored in setProvider and also cast to SetBuilders for the next
        // factory. The same store-and-cast step repeats for every set below.
        SetBuilders clickSet = (SetBuilders) (this.setProvider = clickSetBuilder.build());
        // getHandlerSet returns this handler set, and the controller receives it as well.
        this.handlerSetProvider = DoubleCheck.wrap(new Handler2Factory(clickSet));

        // Built from the Scheduler2 singleton rather than a factory that takes arguments.
        this.executorProvider = DoubleCheck.wrap(Scheduler2.INSTANCE);
        this.schedulerProvider = DoubleCheck.wrap(new SchedulerFactory(this.executorProvider, parent.appContext.executorProvider));
        this.prefsProvider = new InfoModule(appModule);
        FormatModule formatModule = new FormatModule(appModule);
        this.audioConfigProvider = formatModule;
        // Combines the parent's clock and device info with the config and the format module
        // created on the line above.
        this.permissionProvider = DoubleCheck.wrap(new RequestSettingsFactory(parent.appContext.clockProvider, parent.deviceInfoProvider, this.configProvider, formatModule));
        RootViewModule rootViewModule = new RootViewModule(contextModule);
        this.rootViewProvider = rootViewModule;
        // The presenter needs permissionProvider and the root view module built just before it.
        // rootViewModule is the same object stored in rootViewProvider.
        this.presenterProvider = DoubleCheck.wrap(AdPresenterFactory.create(parent.contextProvider, (Provider2) DefaultsHolder.INSTANCE, parent.appContext.versionProvider, this.prefsProvider, this.configProvider, parent.activityProvider, this.permissionProvider, rootViewModule, parent.appContext.flagsProvider, parent.localeProvider, parent.appContext.storageProvider));
        this.presenterImpressionProvider = new PresenterImpressionFactory(this.presenterProvider, (Provider2) DefaultsHolder.INSTANCE);

        // Three single providers (the parent's impression listener, the scheduler listener and the
        // presenter listener) plus two parent sets. The resulting ImpressionEmitter is stored in
        // videoInfoProvider, which the impression tracker, both helpers and the controller then
        // read.
        SetBuilder impressionSetBuilder = SetBuilders.builder(3, 2);
        impressionSetBuilder.individualProviders.add(parent.impressionProvider);
        impressionSetBuilder.collectionProviders.add(parent.impressionSetProvider);
        impressionSetBuilder.collectionProviders.add(parent.extraImpressionSetProvider);
        impressionSetBuilder.individualProviders.add(this.schedulerProvider);
        impressionSetBuilder.individualProviders.add(this.presenterImpressionProvider);
        SetBuilders impressionSet = (SetBuilders) (this.impressionSetProvider = impressionSetBuilder.build());
        this.videoInfoProvider = DoubleCheck.wrap(new ImpressionEmitterFactory(impressionSet));

        // The pinger reads the parent's context, URL, user agent and clock, together with this
        // component's ad info and config.
        this.pingerProvider = DoubleCheck.wrap(AdPingerFactory.create(parent.contextProvider, parent.appContext.urlProvider, parent.appContext.userAgentProvider, this.prefsProvider, this.configProvider, parent.appContext.clockProvider));
        this.pingerClientProvider = DoubleCheck.wrap(new PingerClientFactory(this.pingerProvider, (Provider2) DefaultsHolder.INSTANCE));
        this.queueClientProvider = DoubleCheck.wrap(new QueueClientFactory(this.executorProvider, parent.appContext.executorProvider));
        this.presenterClientProvider = new PresenterClientFactory(this.presenterProvider, (Provider2) DefaultsHolder.INSTANCE);

        // Five single client listeners (two from the parent, plus pinger, queue and presenter) and
        // two parent sets. The emitter built from them goes to both helpers and to the controller.
        SetBuilder clientSetBuilder = SetBuilders.builder(5, 2);
        clientSetBuilder.individualProviders.add(parent.clientProvider);
        clientSetBuilder.individualProviders.add(parent.extraClientProvider);
        clientSetBuilder.collectionProviders.add(parent.clientSetProvider);
        clientSetBuilder.collectionProviders.add(parent.extraClientSetProvider);
        clientSetBuilder.individualProviders.add(this.pingerClientProvider);
        clientSetBuilder.individualProviders.add(this.queueClientProvider);
        clientSetBuilder.individualProviders.add(this.presenterClientProvider);
        SetBuilders clientSet = (SetBuilders) (this.clientSetProvider = clientSetBuilder.build());
        this.clientEmitterProvider = DoubleCheck.wrap(new ClientEmitterFactory(clientSet));

        this.pingerEventProvider = DoubleCheck.wrap(new PingerEventFactory(this.pingerProvider, (Provider2) DefaultsHolder.INSTANCE));
        this.queueEventProvider = DoubleCheck.wrap(new QueueEventFactory(this.executorProvider, parent.appContext.executorProvider));
        // The only load listener made here. The load set otherwise holds just the parent's load
        // set.
        this.queueLoadProvider = DoubleCheck.wrap(new QueueLoadFactory(this.executorProvider, parent.appContext.executorProvider));

        SetBuilder loadSetBuilder = SetBuilders.builder(1, 1);
        loadSetBuilder.collectionProviders.add(parent.loadSetProvider);
        loadSetBuilder.individualProviders.add(this.queueLoadProvider);
        SetBuilders loadSet = (SetBuilders) (this.loadSetProvider = loadSetBuilder.build());
        // The load emitter also takes the config. It is then wrapped as an event listener and as a
        // failure listener, so it ends up as a member of both the event set and the failure set.
        this.loadEmitterProvider = DoubleCheck.wrap(new LoadEmitterFactory(loadSet, this.configProvider));
        this.loadEventProvider = new LoadEventFactory(this.loadEmitterProvider, (Provider2) DefaultsHolder.INSTANCE);
        this.presenterEventProvider = new PresenterEventFactory(this.presenterProvider, (Provider2) DefaultsHolder.INSTANCE);
        // Uses the same sdkInfoJsonProvider, DefaultsHolder and ad group JSON inputs as the SDK
        // click and view sets.
        this.sdkEventSetProvider = DoubleCheck.wrap(new SdkEventSetFactory(this.sdkInfoJsonProvider, (Provider2) DefaultsHolder.INSTANCE, this.adGroupJsonProvider));

        // The largest merge: six single event listeners (two from the parent, plus pinger, queue,
        // load and presenter) and three sets (two from the parent, plus the SDK set).
        SetBuilder eventSetBuilder = SetBuilders.builder(6, 3);
        eventSetBuilder.individualProviders.add(parent.eventProvider);
        eventSetBuilder.individualProviders.add(parent.extraEventProvider);
        eventSetBuilder.collectionProviders.add(parent.eventSetProvider);
        eventSetBuilder.collectionProviders.add(parent.extraEventSetProvider);
        eventSetBuilder.individualProviders.add(this.pingerEventProvider);
        eventSetBuilder.individualProviders.add(this.queueEventProvider);
        eventSetBuilder.individualProviders.add(this.loadEventProvider);
        eventSetBuilder.individualProviders.add(this.presenterEventProvider);
        eventSetBuilder.collectionProviders.add(this.sdkEventSetProvider);
        SetBuilders eventSet = (SetBuilders) (this.eventSetProvider = eventSetBuilder.build());
        // The session built from the merged event set. The monitor, getVideoSession and both
        // helpers read it.
        this.videoSessionProvider = DoubleCheck.wrap(new SessionFactory(eventSet));

        // The recorder reads the config and the parent's device info. Its listener is the only
        // record listener added here.
        this.recorderProvider = DoubleCheck.wrap(new AdRecorderFactory(this.configProvider, parent.deviceInfoProvider));
        this.recorderListenerProvider = new RecorderListenerFactory(this.recorderProvider, (Provider2) DefaultsHolder.INSTANCE);

        SetBuilder recordSetBuilder = SetBuilders.builder(1, 1);
        recordSetBuilder.collectionProviders.add(parent.recordSetProvider);
        recordSetBuilder.individualProviders.add(this.recorderListenerProvider);
        SetBuilders recordSet = (SetBuilders) (this.recordSetProvider = recordSetBuilder.build());
        this.recordEmitterProvider = DoubleCheck.wrap(new RecordEmitterFactory(recordSet));

        this.queueFailureProvider = DoubleCheck.wrap(new QueueFailureFactory(this.executorProvider, parent.appContext.executorProvider));
        this.loadFailureProvider = new LoadFailureFactory(this.loadEmitterProvider, (Provider2) DefaultsHolder.INSTANCE);

        // The failure set merges the parent's set with the queue listener and the load-emitter
        // listener. Two singles and one set give builder(2, 1).
        SetBuilder failureSetBuilder = SetBuilders.builder(2, 1);
        failureSetBuilder.collectionProviders.add(parent.failureSetProvider);
        failureSetBuilder.individualProviders.add(this.queueFailureProvider);
        failureSetBuilder.individualProviders.add(this.loadFailureProvider);
        SetBuilders failureSet = (SetBuilders) (this.failureSetProvider = failureSetBuilder.build());
        this.failureEmitterProvider = DoubleCheck.wrap(new FailureEmitterFactory(failureSet));

        // Must come after the session and failure emitter assignments, because it reads both. Its
        // output then reaches the lifecycle and view sets through MonitorLifecycleModule and
        // MonitorViewModule, which also take contextModule.
        this.monitorProvider = DoubleCheck.wrap(new AdMonitorFactory(this.configProvider, this.videoSessionProvider, this.failureEmitterProvider));
        this.monitorLifecycleSetProvider = new MonitorLifecycleModule(contextModule, this.monitorProvider);
        // Uses the same dispatcher and HTTP client pair as contextProvider, but goes through a
        // lifecycle factory instead.
        this.dispatchLifecycleProvider = DoubleCheck.wrap(new DispatchLifecycleFactory(this.dispatcher, this.providerProvider));
        this.presenterLifecycleProvider = new PresenterLifecycleFactory(this.presenterProvider, (Provider2) DefaultsHolder.INSTANCE);

        // Four single parent listeners, three parent sets, the monitor set, and the dispatch and
        // presenter listeners. The resulting LifecycleEmitter is stored in cookieListenersProvider
        // and passed to both helpers.
        SetBuilder lifecycleSetBuilder = SetBuilders.builder(6, 4);
        lifecycleSetBuilder.individualProviders.add(parent.firstLifecycleProvider);
        lifecycleSetBuilder.individualProviders.add(parent.secondLifecycleProvider);
        lifecycleSetBuilder.individualProviders.add(parent.thirdLifecycleProvider);
        lifecycleSetBuilder.collectionProviders.add(parent.firstLifecycleSetProvider);
        lifecycleSetBuilder.collectionProviders.add(parent.secondLifecycleSetProvider);
        lifecycleSetBuilder.collectionProviders.add(parent.thirdLifecycleSetProvider);
        lifecycleSetBuilder.individualProviders.add(parent.fourthLifecycleProvider);
        lifecycleSetBuilder.collectionProviders.add(this.monitorLifecycleSetProvider);
        lifecycleSetBuilder.individualProviders.add(this.dispatchLifecycleProvider);
        lifecycleSetBuilder.individualProviders.add(this.presenterLifecycleProvider);
        SetBuilders lifecycleSet = (SetBuilders) (this.lifecycleSetProvider = lifecycleSetBuilder.build());
        this.cookieListenersProvider = DoubleCheck.wrap(new LifecycleEmitterFactory(lifecycleSet));

        // The tracker reads the ImpressionEmitter in videoInfoProvider. The next line pairs the
        // tracker with the dispatcher to form the single app-event listener.
        this.impressionTrackerProvider = DoubleCheck.wrap(new ImpressionTrackerFactory(this.videoInfoProvider));
        this.trackerAppEventProvider = new TrackerAppEventFactory(this.dispatcher, this.impressionTrackerProvider);

        SetBuilder appEventSetBuilder = SetBuilders.builder(1, 1);
        appEventSetBuilder.collectionProviders.add(parent.appEventSetProvider);
        appEventSetBuilder.individualProviders.add(this.trackerAppEventProvider);
        SetBuilders appEventSet = (SetBuilders) (this.appEventSetProvider = appEventSetBuilder.build());
        this.sessionListenerProvider = DoubleCheck.wrap(new AppEventEmitterFactory(appEventSet));

        // builder(0, 1) adds no listener of its own, so the video emitter receives only the
        // parent's callback set. The play set below does the same.
        SetBuilder videoSetBuilder = SetBuilders.builder(0, 1);
        videoSetBuilder.collectionProviders.add(parent.videoCallbackSetProvider);
        SetBuilders videoSet = (SetBuilders) (this.videoCallbackSetProvider = videoSetBuilder.build());
        this.videoEmitterProvider = DoubleCheck.wrap(new VideoEmitterFactory(videoSet));

        this.pingerRewardProvider = DoubleCheck.wrap(new PingerRewardFactory(this.pingerProvider, (Provider2) DefaultsHolder.INSTANCE));

        // builder(1, 0): no parent set is merged in, only the pinger's reward listener.
        SetBuilder rewardSetBuilder = SetBuilders.builder(1, 0);
        rewardSetBuilder.individualProviders.add(this.pingerRewardProvider);
        SetBuilders rewardSet = (SetBuilders) (this.rewardSetProvider = rewardSetBuilder.build());
        this.rewardEmitterProvider = DoubleCheck.wrap(new RewardEmitterFactory(rewardSet));

        this.queueOpenProvider = DoubleCheck.wrap(new QueueOpenFactory(this.executorProvider, parent.appContext.executorProvider));
        this.presenterOpenProvider = new PresenterOpenFactory(this.presenterProvider, (Provider2) DefaultsHolder.INSTANCE);

        SetBuilder openSetBuilder = SetBuilders.builder(2, 1);
        openSetBuilder.collectionProviders.add(parent.openSetProvider);
        openSetBuilder.individualProviders.add(this.queueOpenProvider);
        openSetBuilder.individualProviders.add(this.presenterOpenProvider);
        SetBuilders openSet = (SetBuilders) (this.openSetProvider = openSetBuilder.build());
        // Left unwrapped. Within this component it is read only by CloseEmitterFactory.
        this.openEmitterProvider = new OpenEmitterFactory(openSet);

        // The only close listener made here; the close set receives nothing from the parent.
        this.pingerCloseProvider = DoubleCheck.wrap(new PingerCloseFactory(this.pingerProvider, (Provider2) DefaultsHolder.INSTANCE));

        SetBuilder closeSetBuilder = SetBuilders.builder(1, 0);
        closeSetBuilder.individualProviders.add(this.pingerCloseProvider);
        SetBuilders closeSet = (SetBuilders) (this.closeSetProvider = closeSetBuilder.build());
        // The close emitter takes the open emitter, the close set and the defaults. It is stored
        // in transportListenerProvider and passed last to both helpers.
        this.transportListenerProvider = DoubleCheck.wrap(new CloseEmitterFactory(this.openEmitterProvider, closeSet, (Provider2) DefaultsHolder.INSTANCE));

        this.monitorViewSetProvider = new MonitorViewModule(contextModule, this.monitorProvider);
        this.sdkViewSetProvider = DoubleCheck.wrap(new SdkViewSetFactory(this.sdkInfoJsonProvider, (Provider2) DefaultsHolder.INSTANCE, this.adGroupJsonProvider));

        // No single listeners: the parent's view set, the monitor's view set and the SDK view set
        // give builder(0, 3).
        SetBuilder viewSetBuilder = SetBuilders.builder(0, 3);
        viewSetBuilder.collectionProviders.add(parent.viewSetProvider);
        viewSetBuilder.collectionProviders.add(this.monitorViewSetProvider);
        viewSetBuilder.collectionProviders.add(this.sdkViewSetProvider);
        SetBuilders viewSet = (SetBuilders) (this.viewSetProvider = viewSetBuilder.build());
        // The view emitter also reads the application context and the config.
        this.viewEmitterProvider = DoubleCheck.wrap(new ViewEmitterFactory(parent.applicationContextProvider, viewSet, this.configProvider));

        // The render view takes reportHelper, the application context, the environment, the config
        // and the parent's consent provider.
        this.renderViewProvider = DoubleCheck.wrap(RenderViewFactory.create(this.reportHelper, parent.applicationContextProvider, parent.appContext.environmentProvider, this.configProvider, parent.appContext.consentProvider));
        // The render host wraps the render view, together with sessionProvider and the application
        // context.
        this.renderHostProvider = DoubleCheck.wrap(new RenderHostFactory(this.sessionProvider, parent.applicationContextProvider, this.renderViewProvider));

        SetBuilder playSetBuilder = SetBuilders.builder(0, 1);
        playSetBuilder.collectionProviders.add(parent.playSetProvider);
        SetBuilders playSet = (SetBuilders) (this.playSetProvider = playSetBuilder.build());
        this.playEmitterProvider = DoubleCheck.wrap(new PlayEmitterFactory(playSet));

        // Built last because it reads thirteen providers. Nine of them belong to this component,
        // so this line must stay below all nine assignments. The other four (ad reporter, report
        // sink, executor and flags) come from the parent.
        this.controllerProvider = DoubleCheck.wrap(AdControllerFactory.create(this.clientEmitterProvider, this.videoInfoProvider, parent.adReporterProvider, this.sessionListenerProvider, parent.reportSinkProvider, parent.appContext.executorProvider, this.viewEmitterProvider, this.sdkInfoJsonProvider, this.renderHostProvider, this.handlerSetProvider, this.renderViewProvider, parent.appContext.flagsProvider, this.playEmitterProvider));
    }

    /**
     * Returns the Settings built from the merged click listener set.
     */
    @Override
    public final Settings getHandlerSet() {
        return this.handlerSetProvider.get();
    }

    /**
     * Builds a new PrimaryHelper on every call from the current values of nine providers,
     * including the parent's report sink. createVideoInfo passes the same nine values in the same
     * order.
     */
    @Override
    public final PrimaryHelper createSessionInfo() {
        return new PrimaryHelper(this.clientEmitterProvider.get(), this.videoSessionProvider.get(), this.videoInfoProvider.get(), this.cookieListenersProvider.get(), this.parentComponent.reportSinkProvider.get(), this.sessionListenerProvider.get(), this.videoEmitterProvider.get(), this.rewardEmitterProvider.get(), this.transportListenerProvider.get());
    }

    /**
     * Differs from createSessionInfo only in the helper type, so a dependency added to one helper
     * must be added in both methods.
     */
    @Override
    public final SecondaryHelper createVideoInfo() {
        return new SecondaryHelper(this.clientEmitterProvider.get(), this.videoSessionProvider.get(), this.videoInfoProvider.get(), this.cookieListenersProvider.get(), this.parentComponent.reportSinkProvider.get(), this.sessionListenerProvider.get(), this.videoEmitterProvider.get(), this.rewardEmitterProvider.get(), this.transportListenerProvider.get());
    }

    /**
     * Returns the Session built from the merged event set, the same provider whose value both
     * helpers receive.
     */
    @Override
    public final Session getVideoSession() {
        return this.videoSessionProvider.get();
    }
}
