// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class BuilderFactory {
    public LoaderRequestBuilder create(Object a) { return null; }
}
