// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class RecorderListenerFactory implements Provider2 {
    public RecorderListenerFactory(Provider2 a, Provider2 b) {}
    public Broker get() { return null; }
}
