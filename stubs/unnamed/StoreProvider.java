// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class StoreProvider {
    public static Object create(StoreModule a, y54 b, Object c, y54 d, Object e) { return null; }
}
