// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ClientModule {
    public ClientModule(HolderCache a, Provider2 b, Provider2 c) {}
}
