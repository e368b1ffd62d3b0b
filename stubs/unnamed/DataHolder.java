// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class DataHolder {
    public DataHolder(Object a, Object b, Object c) {}
}
