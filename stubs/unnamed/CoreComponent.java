// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class CoreComponent {
    public Object clientConfigProvider;
    public Provider2 executorProvider;
    public Object apiClientProvider;
    public Object requestConfigProvider;
    public Object workerThreadProvider;
    public Object versionProvider;
    public Object networkConfigProvider;
    public Object connectivityProvider;
    public Object deviceInfoProvider;
}
