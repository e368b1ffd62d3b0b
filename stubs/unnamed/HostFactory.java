// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class HostFactory {
    public HostFactory(Provider2 a, Provider2 b) {}
}
