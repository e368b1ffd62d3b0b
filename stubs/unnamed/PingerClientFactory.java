// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class PingerClientFactory {
    public PingerClientFactory(Provider2 a, Provider2 b) {}
}
