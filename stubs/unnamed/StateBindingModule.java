// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class StateBindingModule implements y54 {
    public StateBindingModule(SharedStateStore a, y54 b) {}
    public AuthState get() { return null; }
}
