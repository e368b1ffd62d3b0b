// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class NameFactory {
    public static String create(ModuleArgs a) { return null; }
}
