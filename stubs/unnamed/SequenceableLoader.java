// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public interface SequenceableLoader {
    long a();
    long b();
    boolean c(long a);
    void d(long a);
    public interface Callback<T> {}
}
