// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class RequestInfo {
    public Provider2 resultHolder;
    public Object key;
}
