// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class BatchTask {
    public BatchTask(Object a, Object b, String c, int d) {}
}
