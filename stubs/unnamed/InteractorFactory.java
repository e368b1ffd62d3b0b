// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class InteractorFactory implements y54 {
    public InteractorFactory(Object a, Object b, Object c) {}
    public AuthState get() { return null; }
}
