// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class PolicyFactory {
    public PolicyFactory(Provider2 a, Provider2 b, Provider2 c) {}
}
