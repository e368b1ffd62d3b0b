// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class HookCollector implements Provider2 {
    public HookCollector(DispatchModule a, Provider2 b) {}
    public Broker get() { return null; }
}
