// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class LockedProvider {
    public LockedProvider(LockHolder a, Provider2 b) {}
}
