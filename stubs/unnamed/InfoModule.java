// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class InfoModule implements Provider2 {
    public InfoModule(ModuleArgs a) {}
    public Broker get() { return null; }
}
