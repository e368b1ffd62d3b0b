// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class CloseEmitterFactory {
    public CloseEmitterFactory(Provider2 a, SetBuilders b, Provider2 c) {}
}
