// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class EventModule implements Provider2 {
    public EventModule(Object a, Object b, Provider2 c) {}
    public Broker get() { return null; }
}
