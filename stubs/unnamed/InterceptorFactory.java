// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class InterceptorFactory implements Provider2 {
    public InterceptorFactory(LockHolder a, Object b) {}
    public Broker get() { return null; }
}
