// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class SyncFactory {
    public SyncFactory(Object a, Object b, Object c, Object d) {}
}
