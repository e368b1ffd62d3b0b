// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public interface LoadStrategy {
    Object getRequestKey();
    AdTask load(LoadParams a, LoadListener b);
}
