// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class Flags {
    public Object get(Object a) { return null; }
}
