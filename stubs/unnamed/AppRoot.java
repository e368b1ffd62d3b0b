// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class AppRoot {
    public static class instance {
        public static ContextSource contextSource;
    }
}
