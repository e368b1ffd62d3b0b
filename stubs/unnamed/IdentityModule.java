// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class IdentityModule implements Provider2 {
    public IdentityModule(ProviderModule a) {}
    public Object get() { return null; }
}
