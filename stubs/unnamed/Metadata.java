// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class Metadata {
    public Metadata.MetadataEntry[] entries;
    public interface MetadataEntry {}
}
