// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class SecondaryHelper {
    public SecondaryHelper(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {}
}
