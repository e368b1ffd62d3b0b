// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ViewHostFactory implements Provider2 {
    public ViewHostFactory(ContextModule a, Object b, Object c) {}
    public Broker get() { return null; }
}
