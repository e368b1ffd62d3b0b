// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class SchedulerFactory {
    public static Object INSTANCE;
    public SchedulerFactory(Object a, Object b) {}
}
