// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class AppModule {
    public DataRepository repository;
    public y54 executor;
    public Object dataSettings;
    public Object scheduledExecutor;
    public Object analyzer;
    public Object authFlags;
    public Object clientOptions;
    public Object networkSettings;
    public Object eventBus;
    public Object options;
    public Object permissionHelper;
    public Object permissionCallbacks;
    public ApiModule appContext;
    public Object clockConfig;
    public Object authConfig;
    public Object tokenStore2;
    public Object endpoint;
    public Object apiVersion;
    public Object sessionConfig;
    public Object ioConfig;
    public Provider2<Environment2> environment;
    public ApiModule getContext;
    public Object timeSource;
    public Object tracker;
    public Object securityModule;
    public Object extraSettings;
    public Object networkConfig;
    public Object mediaConfig;
    public Object optionsModule;
    public Object gatewaySettings;
}
