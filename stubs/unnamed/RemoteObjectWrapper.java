// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class RemoteObjectWrapper {
    public static Object wrap(RemoteCallback a) { return null; }
}
