// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class LoadEmitterFactory {
    public LoadEmitterFactory(SetBuilders a, Provider2 b) {}
}
