// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class CacheAction {
    public static Object GET_CACHE_KEY;
}
