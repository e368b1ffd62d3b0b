// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class FilterModule implements Provider2 {
    public FilterModule(ComponentModule a, Object b) {}
    public Broker get() { return null; }
}
