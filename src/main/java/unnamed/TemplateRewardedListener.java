/*
 * Sends the closing of the My Templates AdMob interstitial to the next screen, chosen by the
 * static lastRewardedFlag. It then calls setupAds so a fresh ad is prepared.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * Google interstitial of My Templates: once closed, lastRewardedFlag 1 (card) opens the preview and
 * 0 (create) image selection, then the next ad loads.
 */
public class TemplateRewardedListener extends AdListener {
    public final LyricalTemplateAdapter adapter;

    public TemplateRewardedListener(LyricalTemplateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        // Anything but 1 opens image selection. Both open methods get null because no view was
        // clicked.
        if (LyricalTemplateAdapter.lastRewardedFlag == 1) {
            adapter.openVideoPreview(null);
        } else {
            adapter.openSelectImages(null);
        }
        adapter.setupAds();
    }
}
