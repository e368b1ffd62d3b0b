// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class PipelineFactory implements y54 {
    public PipelineFactory(Provider2 a, Provider2 b, Provider2 c) {}
    public PipelineFactory(Object a) {}
    public AuthState get() { return null; }
}
