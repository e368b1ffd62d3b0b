// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class RequestSettingsFactory {
    public RequestSettingsFactory(Object a, Object b, Provider2 c, FormatModule d) {}
}
