// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class SessionStateFactory implements y54 {
    public SessionStateFactory(Object a) {}
    public Broker get() { return null; }
}
