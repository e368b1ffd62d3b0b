// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ResultDispatcher {
    public void dispatchWithoutResult(RequestInfo a, RequestCallback b) {}
    public void dispatchResult(RequestInfo a, RequestCallback b) {}
    public void flushPending() {}
    public RequestCallback findCallback(Object a) { return null; }
}
