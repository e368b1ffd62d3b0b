// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ServiceHolderFactory implements Provider2 {
    public ServiceHolderFactory(ModuleArgs a) {}
    public Broker get() { return null; }
}
