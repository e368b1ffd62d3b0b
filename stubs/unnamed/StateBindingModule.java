// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class StateBindingModule implements y54 {
    public StateBindingModule(SharedStateStore a, y54 b) {}
    public AuthState get() { return null; }
}
