// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class IndexedArrayMap<T, U> {
    public U getOrDefault(T a, Object b) { return null; }
    public void put(T a, U b) {}
    public int indexOfKey(T a) { return 0; }
    public U valueAt(int a) { return null; }
    public void removeAt(int a) {}
    public U remove(T a) { return null; }
}
