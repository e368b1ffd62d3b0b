// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class NetworkFactory {
    public static Object create(Object a, Object b, Object c, Provider2 d, Provider2 e, Object f) { return null; }
}
