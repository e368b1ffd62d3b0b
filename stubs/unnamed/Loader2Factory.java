// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class Loader2Factory {
    public Loader2Factory(Provider2 a, Provider2 b, Provider2 c) {}
}
