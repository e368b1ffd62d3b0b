// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class HandlerFactory4 implements Provider2 {
    public HandlerFactory4(Provider2 a, Provider2 b) {}
    public Broker get() { return null; }
}
