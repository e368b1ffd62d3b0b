// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class BatchTask {
    public BatchTask(Object a, Object b, String c, int d) {}
}
