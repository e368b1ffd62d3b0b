// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ServiceHolderFactory implements Provider2 {
    public ServiceHolderFactory(ModuleArgs a) {}
    public Broker get() { return null; }
}
