/*
 * Handles a failed cache-key lookup for CacheKeyLoader: it logs the RequestError, stores on the
 * loader a CacheKeyResult built from the loader's parameters with null on both sides, and returns
 * that same stored object.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CacheKeyCallback implements ResultFunction {
    public final CacheKeyLoader owner;

    public CacheKeyCallback(CacheKeyLoader ov) {
        this.owner = ov;
    }

    @Override
    @NullableDecl
    public final Object onCacheKeyError(@NullableDecl Object obj) {
        Checks.logError("", (RequestError) obj);
        Checks.logMessage("Failed to get a cache key, reverting to legacy flow.");
        CacheKeyLoader loader = this.owner;
        loader.result = new CacheKeyResult(null, loader.getParameters(), null);
        return this.owner.result;
    }
}
