// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class LoadEmitterFactory {
    public LoadEmitterFactory(SetBuilders a, Provider2 b) {}
}
