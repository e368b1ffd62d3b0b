// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.Set;

public class ListenerGroup<T> {
    public ListenerGroup(Set<Binding<T>> a) {}
    public void notifyListeners(ListenerCall<T> a) {}
}
