/*
 * Native-ad listener for the video screen. On load, it inflates ad_unit into the activity's
 * native_ad_container, animates the container in, fills the text views and registers them for
 * clicks. On error, it calls the activity's static loadAdmobNativeAd. It reads the ad from the
 * activity's fbNativeAd field rather than from the callback argument, and it stores the container
 * and the inflated layout back on the activity. The click, impression and media callbacks do
 * nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.VideoGenerateActivity;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.util.ArrayList;

public class VideoAdListener implements NativeAdListener {
    public final VideoGenerateActivity activity;

    public VideoAdListener(VideoGenerateActivity videoGenerateActivity) {
        this.activity = videoGenerateActivity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The error details are not used; only the activity is passed on.
        VideoGenerateActivity.loadAdmobNativeAd(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Any views still registered for the ad are released before the new layout is registered
        // at the end of this method.
        if (this.activity.fbNativeAd.isAdLoaded()) {
            this.activity.fbNativeAd.unregisterView();
        }
        this.activity.bannerLayout = activity.findViewById(R.id.native_ad_container);
        // Inflating with bannerLayout as the parent but attachToRoot set to false gives the view
        // matching layout params. The next line then adds the view to the container.
        this.activity.adLayout = (LinearLayout) LayoutInflater.from(this.activity.currentActivity).inflate(R.layout.ad_unit, this.activity.bannerLayout, false);
        this.activity.bannerLayout.addView(this.activity.adLayout);
        // The zoom-in animation is set on the container before it becomes visible, so it plays as
        // the ad appears.
        Animation animation = AnimationUtils.loadAnimation(this.activity.currentActivity, R.anim.adszoom_in);
        this.activity.bannerLayout.setAnimation(animation);
        this.activity.bannerLayout.setVisibility(View.VISIBLE);

        ImageView nativeAdIcon;
        TextView nativeAdTitle;
        MediaView nativeAdMedia;
        TextView nativeAdSocialContext;
        TextView nativeAdBody;
        Button nativeAdCallToAction;
        nativeAdIcon = this.activity.adLayout.findViewById(R.id.native_ad_icon);
        nativeAdTitle = this.activity.adLayout.findViewById(R.id.native_ad_title);
        nativeAdMedia = this.activity.adLayout.findViewById(R.id.native_ad_media);
        nativeAdSocialContext = this.activity.adLayout.findViewById(R.id.native_ad_social_context);
        nativeAdBody = this.activity.adLayout.findViewById(R.id.native_ad_body);
        nativeAdCallToAction = this.activity.adLayout.findViewById(R.id.native_ad_call_to_action);

        // The title shows the advertiser name. Unlike the list-row listener, this layout also
        // fills in the body text.
        nativeAdTitle.setText(this.activity.fbNativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(this.activity.fbNativeAd.getAdSocialContext());
        nativeAdBody.setText(this.activity.fbNativeAd.getAdBodyText());
        nativeAdCallToAction.setText(this.activity.fbNativeAd.getAdCallToAction());


        // The AdChoices container is looked up across the whole activity rather than inside
        // adLayout, so the first matching view in the window is used.
        LinearLayout adChoicesContainer = this.activity.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this.activity.currentActivity, this.activity.fbNativeAd, true);
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        adChoicesContainer.addView(adChoicesView);
        this.activity.fbNativeAd.registerViewForInteraction(this.activity.adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
