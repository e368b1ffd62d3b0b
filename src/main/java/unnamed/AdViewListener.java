/*
 * Ties a Facebook ads banner's load result to the visibility of its container. Click and
 * impression events are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_FinalVideoPlayer;

/** The player's fallback Facebook banner: its container shows once the banner loads and hides when it fails. */
public class AdViewListener implements AdListener {
    public final Activity_FinalVideoPlayer activity;
    public final LinearLayout container;

    public AdViewListener(Activity_FinalVideoPlayer activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // GONE rather than INVISIBLE, so a failed banner takes up no layout space.
        container.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The container changes only when the banner answers, so until then it keeps whatever
        // visibility the layout gave it.
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
