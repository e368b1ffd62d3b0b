// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ClientWrap {
    public ClientWrap(Provider2 a, Provider2 b) {}
}
