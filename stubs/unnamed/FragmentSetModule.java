// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class FragmentSetModule implements y54 {
    public FragmentSetModule(Provider2 a, y54 b) {}
    public AuthState get() { return null; }
}
