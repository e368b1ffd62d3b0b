// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ExecModule implements y54 {
    public ExecModule(Object a, Object b) {}
    public AuthState get() { return null; }
}
