// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ComponentFactory {
    public static Object create(y54 a, y54 b, Object c, y54 d, y54 e, Object f, y54 g, y54 h, y54 i, y54 j, y54 k, Object l, y54 m) { return null; }
}
