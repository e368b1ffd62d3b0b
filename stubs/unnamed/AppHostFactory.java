// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class AppHostFactory {
    public AppHostFactory(Provider2 a, Provider2 b) {}
}
