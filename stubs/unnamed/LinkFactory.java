// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class LinkFactory implements Provider2 {
    public LinkFactory(Provider2 a, Provider2 b) {}
    public Broker get() { return null; }
}
