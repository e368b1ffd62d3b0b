// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class MessageLayout {
    public MessageLayout(ProtoRecord a, String b, Object[] c) {}
}
