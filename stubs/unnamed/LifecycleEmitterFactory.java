// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class LifecycleEmitterFactory {
    public LifecycleEmitterFactory(SetBuilders a) {}
}
