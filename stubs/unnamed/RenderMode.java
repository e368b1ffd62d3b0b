// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class RenderMode {
    public static class Kind {
        public static RenderMode.Kind[] allValues() { return null; }
    }
}
