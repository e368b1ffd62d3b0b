// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class FlagStore {
    public static class INSTANCE {
        public static Flags flags;
    }
}
