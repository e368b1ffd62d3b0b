// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class GatewayFactory implements Provider2 {
    public GatewayFactory(ProviderModule a, Provider2 b) {}
    public static Object create(Provider2 a, Object b, Object c, Object d, Object e) { return null; }
    public Broker get() { return null; }
}
