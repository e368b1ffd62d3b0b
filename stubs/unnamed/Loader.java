// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class Loader {
    public Loader(Object a, Object b, Object c) {}
}
