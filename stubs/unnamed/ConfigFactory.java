// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ConfigFactory implements Provider2 {
    public ConfigFactory(ApiModule a) {}
    public Broker get() { return null; }
}
