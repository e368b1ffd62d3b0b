// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class PreferencesFactory {
    public static Object provide(Object a) { return null; }
}
