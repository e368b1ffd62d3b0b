// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class OpenEmitterFactory implements Provider2 {
    public OpenEmitterFactory(SetBuilders a) {}
    public Broker get() { return null; }
}
