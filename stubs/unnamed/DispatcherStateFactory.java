// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class DispatcherStateFactory {
    public DispatcherStateFactory(Provider2 a) {}
}
