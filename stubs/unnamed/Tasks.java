// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class Tasks {
    public static AdTask withFallback(AdTask a, Object b, Object c) { return null; }
}
