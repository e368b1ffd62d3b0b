// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class BoundedObjectPool<T> implements ObjectPool<T> {
    public BoundedObjectPool(int a) {}
    public void release(T a) {}
    public T acquire() { return null; }
}
