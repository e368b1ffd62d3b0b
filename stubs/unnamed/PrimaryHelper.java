// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class PrimaryHelper {
    public PrimaryHelper(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {}
}
