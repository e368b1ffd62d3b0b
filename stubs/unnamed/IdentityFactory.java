// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class IdentityFactory implements Provider2 {
    public IdentityFactory(ProviderModule a) {}
    public Object get() { return null; }
}
