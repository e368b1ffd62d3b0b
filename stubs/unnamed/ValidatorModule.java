// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ValidatorModule implements y54 {
    public ValidatorModule(Provider2 a, Object b) {}
    public AuthState get() { return null; }
}
