// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class AppContext {
    public Object httpSettingsProvider;
    public ApiModule requestSourceProvider;
    public Object environmentProvider;
    public Object executorProvider;
    public Object timeoutProvider;
    public Object clockProvider;
    public Object versionProvider;
    public Object flagsProvider;
    public Object storageProvider;
    public Object urlProvider;
    public Object userAgentProvider;
    public Object consentProvider;
}
