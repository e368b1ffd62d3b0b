// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class DataFactory {
    public static Object create(Provider2 a, Provider2 b, Object c, Provider2 d, Object e) { return null; }
}
