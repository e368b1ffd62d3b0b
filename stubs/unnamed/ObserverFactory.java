// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ObserverFactory implements y54 {
    public ObserverFactory(Provider2 a) {}
    public ObserverFactory(Object a, Object b) {}
    public AuthState get() { return null; }
}
