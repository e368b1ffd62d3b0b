// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class RootViewModule implements Provider2 {
    public RootViewModule(Provider2 a) {}
    public Object get() { return null; }
}
