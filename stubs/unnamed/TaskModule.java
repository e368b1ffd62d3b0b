// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class TaskModule implements Provider2 {
    public TaskModule(ProviderModule a, Object b) {}
    public static Provider2<Binding<Task>> create(ComponentModule a, Provider2 b, Object c, Provider2 d, Object e) { return null; }
    public Broker get() { return null; }
}
