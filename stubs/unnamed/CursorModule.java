// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class CursorModule implements y54 {
    public CursorModule(Provider2 a, Object b, Object c) {}
    public AuthState get() { return null; }
}
