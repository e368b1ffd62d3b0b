/*
 * Close handler for ThemesFragment2's Google interstitial, driven by the fragment's static slot
 * and its pending item.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_SelectImages;

/**
 * Google interstitial listener of the lyrical home: once closed, lastRewardSlot 1 opens image
 * selection and 0 the preview of pendingItem, then the next ad loads.
 */
public class RewardListener extends AdListener {
    public final ThemesFragment2 fragment;

    public RewardListener(ThemesFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        // Any value other than 1 takes the preview path, so pendingItem must be set before the ad
        // closes.
        if (ThemesFragment2.lastRewardSlot == 1) {
            fragment.context.startActivity(new Intent(fragment.context, Activity_SelectImages.class));
        } else {
            fragment.openPreview(fragment.pendingItem);
        }
        // Runs after either branch, once the navigation has already been started.
        fragment.configureAds();
    }
}
