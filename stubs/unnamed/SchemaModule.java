// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class SchemaModule implements y54 {
    public SchemaModule(Provider2 a, y54 b, y54 c) {}
    public AuthState get() { return null; }
}
