// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class SignalHookFactory {
    public static Provider2<Binding<Hook>> create(ProviderModule a, Object b, Object c, Provider2 d, Object e) { return null; }
}
