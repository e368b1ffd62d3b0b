// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class PresenterFactory implements y54 {
    public PresenterFactory(Provider2 a, Provider2 b) {}
    public PresenterFactory(y54 a, Object b, Object c, y54 d) {}
    public Object get() { return null; }
}
