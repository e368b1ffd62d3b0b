// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.List;

public class SetBuilder {
    public List collectionProviders;
    public List providers;
    public Provider2 build() { return null; }
    public List individualProviders;
    public List collections;
    public List singles;
}
