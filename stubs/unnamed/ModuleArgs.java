// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ModuleArgs {
    public ModuleArgs(AdResponse a, AdGroup b, Object c) {}
}
