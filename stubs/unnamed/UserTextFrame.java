// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class UserTextFrame {
    public Object owner;
    public Object description;
    public String value;
}
