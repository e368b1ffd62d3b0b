// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class RootViewModule implements Provider2 {
    public RootViewModule(Provider2 a) {}
    public Object get() { return null; }
}
