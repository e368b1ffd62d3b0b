// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ListenerFactory2 implements Provider2 {
    public ListenerFactory2(Provider2 a, Provider2 b) {}
    public Broker get() { return null; }
}
