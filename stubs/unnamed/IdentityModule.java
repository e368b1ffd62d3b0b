// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class IdentityModule implements Provider2 {
    public IdentityModule(ProviderModule a) {}
    public Object get() { return null; }
}
