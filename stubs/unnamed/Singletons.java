// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class Singletons {
    public static Provider2 of(Object a) { return null; }
}
