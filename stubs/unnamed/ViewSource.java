// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ViewSource implements y54 {
    public ViewSource(Provider2 a) {}
    public AuthState get() { return null; }
}
