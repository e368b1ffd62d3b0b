// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ViewWrap implements Provider2 {
    public ViewWrap(Provider2 a, Provider2 b) {}
    public ViewWrap(ContextModule a) {}
    public Broker get() { return null; }
}
