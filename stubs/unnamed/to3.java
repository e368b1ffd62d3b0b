// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class to3 {
    public static wo3 x(int a) { return null; }
}
