// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class Constants {
    public static AdLoader2 DEFAULT_LOADER;
    public static AdLoader2 defaultExecutor;
    public static AdLoader2 defaultLoader;
}
