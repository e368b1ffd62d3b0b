// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ValidatorModule implements y54 {
    public ValidatorModule(Provider2 a, Object b) {}
    public AuthState get() { return null; }
}
