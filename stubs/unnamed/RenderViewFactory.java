// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class RenderViewFactory {
    public static Object create(Tracker a, Object b, Object c, Provider2 d, Object e) { return null; }
}
