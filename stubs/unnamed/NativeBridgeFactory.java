// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class NativeBridgeFactory implements Provider2 {
    public NativeBridgeFactory(ApiModule a) {}
    public Broker get() { return null; }
}
