package unnamed;

import java.util.concurrent.Executor;

public final class AdLoader<R extends AdRequestBuilder<AdT>, AdT extends AdBase>
    implements LoadStrategy {

  public final LoaderParams loaderParams;
  public final Executor executor;
  public Task<Void> loadTask = new EmptyTask();

  public AdLoader(final LoaderParams loaderParams, final Executor executor) {
    this.loaderParams = loaderParams;
    this.executor = executor;
  }

  /**
   * Any exception from the query or the execution step is handled by ErrorCallback on this
   * loader's executor.
   */
  @Override
  public AdTask load(final LoadParams loadParams, final LoadListener loadListener) {
    final LoadOperation loadOperation = new LoadOperation<>(loaderParams,
            loadParams.request, loadListener, executor);

    final AdTask queryTask;

    // The result comes from one of three paths: a cached result, a request built directly when the
    // cache-key flag is off, or an asynchronous cache-key lookup.
    if (null != loadOperation.cachedResult) {
      /*
       * A cached result has been found and can be used here.
       */
      queryTask = FutureUtils.immediate(loadOperation.cachedResult);
    } else {
      final AdTask cacheQueryTask;

      // With the flag off, the built request is stored in cachedResult so the operation reuses it.
      if (!FeatureFlags.cacheKeyEnabled.get()) {
        /*
         * Without the cache key the request is built directly and remembered.
         */
        cacheQueryTask = FutureUtils.immediate(loadOperation.cachedResult = new CacheResult(null, loadOperation.buildRequest(), null));
      } else {
        /*
         * Look up the cache key and process its results.
         */
        final RendererCache cache = ((AdRequestBuilder) loadOperation.builderFactory.create(loadOperation.request).withKey(new KeyConfig(((DefaultLoaderParams) loadOperation.loaderParams).config.keys)).build()).provide();
        final LoaderConfig config = ((DefaultLoaderParams) loadOperation.loaderParams).config;

        final CacheTask cacheTask = cache.cache.get(CacheAction.GET_CACHE_KEY, cache.keys.get());

        // The key lookup continues on the cache dispatcher's executor. KeyReceiver is notified on
        // the cache's executor once the future completes.
        final CacheFuture cacheOperationFuture = cacheTask.chain(new CacheKeyFunction(cache, config), cacheTask.dispatcher.executor).toFuture();

        final KeyReceiver keyReceiver = new KeyReceiver(cache);
        final Executor cacheExecutor = cache.executor;
        cacheOperationFuture.addListener(new CallbackRunner<>(cacheOperationFuture, keyReceiver), cacheExecutor);

        // The success path and the CacheException path both continue on the operation's executor.
        cacheQueryTask = ListenableTask.of(cacheOperationFuture)
                .transform(new CacheSuccessCallback(loadOperation), loadOperation.executor)
                /*
                 * On a cache failure the request is created without the key.
                 */
                .catching(CacheException.class, new CacheKeyCallback(loadOperation), loadOperation.executor);
      }

      queryTask = Tasks.withFallback(cacheQueryTask, ResultMapper.INSTANCE, loadOperation.executor);
    }

    /*
     * Once the result has been calculated execute the request on this loader's executor.
     */
    return ListenableTask.of(queryTask)
            .then(new ExecuteCallback(this, loadParams, loadListener), executor)
            .catching(Exception.class, new ErrorCallback(), executor);
  }

  @Override
  public Object getRequestKey() {
    return null;
  }

}
