// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class LinkSchedulerFactory {
    public LinkSchedulerFactory(Provider2 a, Object b) {}
}
