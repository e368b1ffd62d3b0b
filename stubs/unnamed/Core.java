// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class Core {
    public Object clientSettingsProvider;
    public ApiModule configSourceProvider;
    public Object platformInfoProvider;
    public Object executorProvider;
    public Object storageProvider;
    public Object serviceProvider;
    public Object scheduledExecutorProvider;
    public Object timeProvider;
    public Object authConfigProvider;
    public Object networkConfigProvider;
    public Object networkPolicyProvider;
    public Object selectorConfigProvider;
    public Object loggerConfigProvider;
    public Provider2 requestConfigProvider;
}
