// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class Policy2Factory {
    public Policy2Factory(Provider2 a, Provider2 b) {}
}
