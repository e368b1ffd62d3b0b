// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class SetProvider implements Provider {
    public static SetBuilder builder(int a, int b) { return null; }
    public Object get() { return null; }
}
