// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class SchedulerProvider {
    public static Object INSTANCE;
    public SchedulerProvider(Provider2 a, Object b) {}
}
