// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class AdRecorderFactory {
    public AdRecorderFactory(Provider2 a, Object b) {}
}
