// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class DoubleCheck {
    public static Provider2 wrap(Object a) { return null; }
    public static y54 provider(Object a) { return null; }
    public static Object lazy(Provider2 a) { return null; }
}
