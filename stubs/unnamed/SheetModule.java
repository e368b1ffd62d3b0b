// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class SheetModule implements y54 {
    public SheetModule(Provider2 a) {}
    public AuthState get() { return null; }
}
