// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class MergedItemFactory implements Provider2 {
    public MergedItemFactory(SharedStateStore a, Object b) {}
    public Broker get() { return null; }
}
