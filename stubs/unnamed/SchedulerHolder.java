// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class SchedulerHolder {
    public SchedulerHolder(y54 a, Object b) {}
}
