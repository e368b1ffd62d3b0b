// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class KeyConfig {
    public KeyConfig(Object a) {}
}
