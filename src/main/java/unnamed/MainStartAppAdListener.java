/*
 * Listens for the result of the home screen's StartApp native ad load and writes straight into
 * Activity_Mainscreen's public fields. On success it copies the first ad's image and title into
 * the card views and reveals the container. Both callbacks dereference the activity's views and
 * startAppNativeAd, so these must be set before the load ends.
 */
package unnamed;

import android.view.View;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Mainscreen;

/**
 * The home screen's StartApp native ads: the first one received fills the "free app" card and
 * shows it; freeAppClick then forwards clicks to it. A failed load leaves the card hidden.
 */
public class MainStartAppAdListener implements AdEventListener {
    public final Activity_Mainscreen activity;

    public MainStartAppAdListener(Activity_Mainscreen activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // An empty list returns before anything is shown, so the container keeps whatever
        // visibility it already had.
        if (activity.startAppNativeAd.getNativeAds().isEmpty()) {
            return;
        }
        activity.nativeAdDetails = activity.startAppNativeAd.getNativeAds().get(0);
        activity.freeAppImage.setImageBitmap(activity.nativeAdDetails.getImageBitmap());
        activity.freeAppText.setText(activity.nativeAdDetails.getTitle());
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        activity.nativeAdContainer.setVisibility(View.GONE);
    }
}
