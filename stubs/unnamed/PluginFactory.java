// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class PluginFactory implements Provider2 {
    public PluginFactory(ApiModule a, Provider2 b, Object c) {}
    public Broker get() { return null; }
}
