// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class RequestContext extends Interactor {
    public RequestContext(AdGroup a, Object b, Object c) {}
}
