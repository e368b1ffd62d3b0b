// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class PopupModule implements y54 {
    public PopupModule(Provider2 a) {}
    public AuthState get() { return null; }
}
