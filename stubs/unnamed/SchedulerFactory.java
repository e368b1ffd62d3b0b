// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class SchedulerFactory {
    public static Object INSTANCE;
    public SchedulerFactory(Object a, Object b) {}
}
