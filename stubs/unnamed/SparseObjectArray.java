// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class SparseObjectArray<T> {
    public int size() { return 0; }
    public T valueAt(int a) { return null; }
    public Object[] values;
    public static Object DELETED;
    public boolean garbage;
    public SparseObjectArray(int a) {}
}
