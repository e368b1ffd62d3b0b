/*
 * Fills the home screen's ad placeholder with a Facebook native ad, or falls back to a Google
 * native ad if the load fails. On load, a fresh ad_unit layout replaces whatever the placeholder
 * held. The ad's texts are copied into it, an AdChoicesView is added, and the views are registered
 * with the SDK. The inflated layout and its choices container are kept in the activity's adLayout
 * and adLayout2 fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Mainscreen;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.util.ArrayList;

/**
 * The home screen's Facebook native ad: when it loads, ad_unit is filled from it and shown in the
 * ad placeholder; when it fails, a Google native ad is asked for instead.
 */
public class MainNativeAdListener implements NativeAdListener {
    public final Activity_Mainscreen activity;

    public MainNativeAdListener(Activity_Mainscreen activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = (NativeAd) ad;
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        // The layout is inflated with attachToRoot false and added by hand after removeAllViews,
        // so a repeated load replaces the earlier ad instead of stacking a second one.
        activity.adLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.ad_unit, placeholder, false);
        placeholder.removeAllViews();
        placeholder.addView(activity.adLayout);
        // The placeholder is made visible only here, once an ad has actually loaded.
        placeholder.setVisibility(View.VISIBLE);

        ImageView nativeAdIcon = activity.adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.adLayout.findViewById(R.id.native_ad_body);
        Button nativeAdCallToAction = activity.adLayout.findViewById(R.id.native_ad_call_to_action);
        // The title view shows the advertiser name rather than a headline.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        // The container is found inside the newly inflated layout, so each load gets its own
        // AdChoicesView.
        activity.adLayout2 = activity.adLayout.findViewById(R.id.ad_choices_container);
        activity.adLayout2.addView(new AdChoicesView(activity, nativeAd, true));
        // Only the title and the call-to-action button are passed as clickable; the media and icon
        // views are handed to the SDK separately in the next call.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(activity.adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Requests a Google native ad through the activity's static method in place of the failed
        // Facebook ad.
        Activity_Mainscreen.requestUnifiedNativeAds(activity);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
