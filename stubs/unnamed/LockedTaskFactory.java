// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class LockedTaskFactory {
    public LockedTaskFactory(LockHolder a, Provider2 b) {}
}
