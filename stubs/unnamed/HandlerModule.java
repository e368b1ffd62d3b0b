// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class HandlerModule implements y54 {
    public HandlerModule(Provider2 a, y54 b) {}
    public AuthState get() { return null; }
}
