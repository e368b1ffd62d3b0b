// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class AdPingerFactory {
    public static Object create(Object a, Object b, Object c, Provider2 d, Provider2 e, Object f) { return null; }
}
