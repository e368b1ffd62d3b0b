// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class CursorModule implements y54 {
    public CursorModule(Provider2 a, Object b, Object c) {}
    public AuthState get() { return null; }
}
