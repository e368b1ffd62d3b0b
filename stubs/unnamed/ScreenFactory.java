// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ScreenFactory implements y54 {
    public ScreenFactory(Provider2 a, y54 b) {}
    public AuthState get() { return null; }
}
