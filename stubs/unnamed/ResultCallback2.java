// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ResultCallback2 {
    public Object payload;
}
