// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class SelectorModule implements Provider2 {
    public SelectorModule(Object a) {}
    public Broker get() { return null; }
}
