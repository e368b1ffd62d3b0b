// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class DelegateProvider<T> implements y54<T> {
    public static void setDelegate(Provider2 a, Provider2 b) {}
    public T get() { return null; }
}
