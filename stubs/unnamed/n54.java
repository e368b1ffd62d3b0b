// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class n54 {
    public static Object b(y54 a) { return null; }
    public static y54 a(Object a) { return null; }
}
