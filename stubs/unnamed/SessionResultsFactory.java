// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class SessionResultsFactory implements Provider2 {
    public SessionResultsFactory(DispatchModule a, Provider2 b) {}
    public Broker get() { return null; }
}
