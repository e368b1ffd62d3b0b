// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class SetFactory implements Provider2 {
    public static SetFactoryBuilder builder(int a, int b) { return null; }
    public Object get() { return null; }
}
