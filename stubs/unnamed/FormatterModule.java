// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class FormatterModule implements y54 {
    public FormatterModule(Provider2 a, y54 b) {}
    public AuthState get() { return null; }
}
