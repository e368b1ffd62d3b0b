// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class Wrappers {
    public static Object unwrap(WrappedObject a) { return null; }
}
