// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class o54<T> implements y54<T> {
    public static void a(y54 a, PresenterFactory b) {}
    public T get() { return null; }
}
