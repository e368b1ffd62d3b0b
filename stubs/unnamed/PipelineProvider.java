// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class PipelineProvider implements Provider2 {
    public PipelineProvider(Provider2 a) {}
    public PipelineProvider(Object a, Object b, Object c) {}
    public Broker get() { return null; }
}
