// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class EventModule implements Provider2 {
    public EventModule(Object a, Object b, Provider2 c) {}
    public Broker get() { return null; }
}
