// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.Set;

public class ImmutableSetBuilder {
    public void addAll(Set<Binding<ChangeListener>> a) {}
    public void add(Binding a) {}
    public ImmutableSet build() { return null; }
}
