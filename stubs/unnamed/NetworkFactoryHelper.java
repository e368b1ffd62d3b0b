// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class NetworkFactoryHelper {
    public NetworkFactoryHelper(HolderCache a, Provider2 b, Provider2 c) {}
}
