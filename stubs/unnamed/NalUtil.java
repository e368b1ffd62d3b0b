// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class NalUtil {
    public static Object START_CODE;
}
