// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ResolverHolder implements y54 {
    public ResolverHolder(y54 a, y54 b) {}
    public AuthState get() { return null; }
}
