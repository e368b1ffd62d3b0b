// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ImmutableSet {
    public static ImmutableSetBuilder builderWithExpectedSize(int a) { return null; }
}
