// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class Memoizer {
    public static Provider2 wrap(Object a) { return null; }
}
