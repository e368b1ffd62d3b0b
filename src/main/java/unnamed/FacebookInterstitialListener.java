/*
 * Interstitial callback that resumes the navigation an ad interrupted. Each constructor sets
 * exactly one of the three owner fields, and onInterstitialDismissed checks them in the order
 * activity, templateAdapter, templateAdapter2. The adapters' pending flags are static fields read
 * only when the ad closes, so they must hold the intended value at that moment. All other
 * callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_FinalVideoPlayer;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_SelectImages;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_VideoPreviewPlayer;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.VideoGenerateActivity;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

/**
 * Facebook interstitial of TemplateAdapter, TemplateAdapter2 or VideoGenerateActivity. When it
 * closes, what it stood in front of goes on: in the adapters the recorded flag 1 opens the preview
 * of the tapped template and 0 opens image selection; on the generate screen the finished video
 * opens in the player.
 */
public class FacebookInterstitialListener implements InterstitialAdListener {
    public TemplateAdapter templateAdapter;
    public TemplateAdapter2 templateAdapter2;
    public VideoGenerateActivity activity;

    public FacebookInterstitialListener(TemplateAdapter adapter) {
        this.templateAdapter = adapter;
    }

    public FacebookInterstitialListener(TemplateAdapter2 adapter) {
        this.templateAdapter2 = adapter;
    }

    public FacebookInterstitialListener(VideoGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Generate screen: the rendered video at outputPath opens in the final player with
        // fromhome true, and the generate activity finishes so Back does not return to it.
        if (activity != null) {
            Intent intent = new Intent(activity.currentActivity, Activity_FinalVideoPlayer.class);
            intent.putExtra("vidname", LyricalVideoApp.themeName);
            // outputPath is read at dismissal time, not when the ad was created.
            intent.putExtra("videoPath", activity.outputPath);
            intent.putExtra("fromhome", true);
            activity.startActivity(intent);
            // Called right after startActivity so this transition uses the zoom animations.
            activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            activity.finish();
        } else if (templateAdapter != null) {
            resume(templateAdapter.context, TemplateAdapter.pendingInterstitialPosition, templateAdapter.currentItem);
        } else {
            // Reached when neither activity nor templateAdapter is set, so templateAdapter2 is
            // expected to be non-null.
            resume(templateAdapter2.context, TemplateAdapter2.lastInterstitialArg, templateAdapter2.selectedTemplate);
        }
    }

    /**
     * Flag values other than 0 or 1 start nothing; the item is read only for flag 1, so it may be
     * null for any other flag.
     */
    public void resume(Context context, int flag, TemplateItem item) {
        if (flag == 1) {
            Intent intent = new Intent(context, Activity_VideoPreviewPlayer.class);
            intent.putExtra("name", item.videoName);
            intent.putExtra("videoUrl", item.previewVideo);
            intent.putExtra("webmUrl", item.gradVideo);
            context.startActivity(intent);
        } else if (flag == 0) {
            context.startActivity(new Intent(context, Activity_SelectImages.class));
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
