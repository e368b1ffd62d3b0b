// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class RequestContext extends Interactor {
    public RequestContext(AdGroup a, Object b, Object c) {}
}
