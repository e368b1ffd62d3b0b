// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class BatchTaskSubmitterFactory {
    public BatchTaskSubmitterFactory(Object a, Object b, Provider2 c, Provider2 d) {}
}
