// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class PresenterOpenFactory implements Provider2 {
    public PresenterOpenFactory(Provider2 a, Provider2 b) {}
    public Broker get() { return null; }
}
