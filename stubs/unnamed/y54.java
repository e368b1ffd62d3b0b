// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public interface y54<T> extends Provider2<T> {
    T get();
}
