// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class DelegateProvider<T> implements y54<T> {
    public static void setDelegate(Provider2 a, Provider2 b) {}
    public T get() { return null; }
}
