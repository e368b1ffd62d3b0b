// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ConfigFactory implements Provider2 {
    public ConfigFactory(ApiModule a) {}
    public Broker get() { return null; }
}
