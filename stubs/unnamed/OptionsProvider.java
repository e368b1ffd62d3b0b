// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class OptionsProvider {
    public static Options provide(Object a) { return null; }
}
