// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class SelectorFactory {
    public static Object create(Provider2 a, Object b, Object c, SelectorModule d, Object e) { return null; }
}
