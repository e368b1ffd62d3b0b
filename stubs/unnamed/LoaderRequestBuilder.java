// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class LoaderRequestBuilder {
    public LoaderRequestBuilder withKey(KeyConfig a) { return null; }
    public Object build() { return null; }
}
