// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class EventFactory2 implements Provider2 {
    public EventFactory2(Provider2 a, Provider2 b) {}
    public Broker get() { return null; }
}
