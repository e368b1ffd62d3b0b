// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class Callback {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(int a, String b) {}
    public void onAdFailedToLoadWithError(AdError a) {}
}
