// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ItemSetFactory {
    public ItemSetFactory(Object a, Object b, Object c) {}
}
