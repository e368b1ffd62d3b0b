// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class v54 {
    public static w54 a(int a, int b) { return null; }
}
