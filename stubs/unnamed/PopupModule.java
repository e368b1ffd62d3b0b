// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class PopupModule implements y54 {
    public PopupModule(Provider2 a) {}
    public AuthState get() { return null; }
}
