// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class EventFactory implements Provider2 {
    public EventFactory(Object a, Object b) {}
    public Broker get() { return null; }
}
