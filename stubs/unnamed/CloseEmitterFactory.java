// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class CloseEmitterFactory {
    public CloseEmitterFactory(Provider2 a, SetBuilders b, Provider2 c) {}
}
