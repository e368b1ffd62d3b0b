// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class PluginModule {
    public PluginModule(Provider2 a) {}
}
