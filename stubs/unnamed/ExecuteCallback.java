// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ExecuteCallback {
    public ExecuteCallback(AdLoader a, LoadParams b, LoadListener c) {}
}
