// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class HookSetFactory implements Provider2 {
    public HookSetFactory(Provider2 a) {}
    public Broker get() { return null; }
}
