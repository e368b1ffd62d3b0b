/*
 * init ignores its context and installs a freshly created AdConfig as AdConfig.current; setConfig
 * installs the given one instead, so the last call wins. The two-argument checkNotNull returns a
 * non-null reference and otherwise throws NullPointerException with String.valueOf(message) as its
 * text.
 */
package unnamed;

import android.content.Context;

/** Outlined static calls into the downloader and checks. */
public class FutureUtils {
    public static void init(Context context) { AdConfig.current = AdConfig.create(); }
    public static void setConfig(Context context, AdConfig config) { AdConfig.current = config; }
    public static <T> T checkNotNull(T reference, Object message) { if (reference == null) throw new NullPointerException(String.valueOf(message)); return reference; }

    // Called by the library internals only.
    public static void checkNotNull(Object reference) {}
    public static void checkArgument(boolean expression) {}
    public static void checkArgument(boolean expression, String message) {}
    public static void checkState(boolean expression) {}
    public static <T> AdTask<T> immediateFuture(T value) { return null; }
    public static <T> AdTask<T> immediate(T value) { return null; }
}
