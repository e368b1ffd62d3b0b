// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.List;

public class SetFactoryBuilder {
    public List collectionProviders;
    public List individualProviders;
    public Provider2 build() { return null; }
}
