// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ObjectUtils {
    public static boolean areEqual(Object a, Object b) { return false; }
}
