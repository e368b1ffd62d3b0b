// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public interface qi0 {
    long a();
    long b();
    boolean c(long a);
    void d(long a);
    public interface a<T> {}
}
