// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class RenderViewFactory {
    public static Object create(Tracker a, Object b, Object c, Provider2 d, Object e) { return null; }
}
