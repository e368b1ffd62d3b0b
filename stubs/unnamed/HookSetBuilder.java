// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.Set;

public class HookSetBuilder {
    public void addAll(Set<Binding<ServiceHook>> a) {}
    public void add(Binding a) {}
    public HookSet build() { return null; }
}
