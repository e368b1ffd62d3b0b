// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class TaskFactory implements Provider2 {
    public TaskFactory(Object a, Provider2 b) {}
    public static Object create(Object a, IdentityModule b, Provider2 c, Object d, Object e) { return null; }
    public Broker get() { return null; }
}
