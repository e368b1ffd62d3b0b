// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ResolverModule implements Provider2 {
    public ResolverModule(LockHolder a, Provider2 b) {}
    public ResolverModule(ProviderModule a, Provider2 b, Provider2 c) {}
    public Broker get() { return null; }
}
