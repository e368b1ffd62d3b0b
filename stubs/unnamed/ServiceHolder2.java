// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ServiceHolder2 {
    public Object service;
}
