/*
 * Native ad callback. When the ad it was set on loads, it inflates ad_unit, binds the ad's texts,
 * AdChoices badge, media and icon, and replaces the contents of one row container. The inflated
 * view then goes to filled, which the public constructors point at TemplateAdapter or
 * TemplateAdapter2 and subclasses override for other adapters. fill is static, so other listeners
 * can reuse it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.util.ArrayList;

/**
 * Facebook native ad of one ad row in TemplateAdapter or TemplateAdapter2: when the ad loads,
 * ad_unit is filled from it and put into the row's native_ad_container. Load errors leave the row
 * as it was.
 */
public class FacebookNativeAdListener implements NativeAdListener {
    /**
     * The public constructors set exactly one of these two; under the protected constructor both
     * stay null, so subclasses using it must override filled.
     */
    public TemplateAdapter templateAdapter;
    public TemplateAdapter2 templateAdapter2;
    public final Context context;
    public final LinearLayout nativeAdContainer;

    public FacebookNativeAdListener(TemplateAdapter adapter, TemplateAdapter.NativeAdViewHolder holder) {
        // Delegates to the shared constructor first, then records the owning adapter that filled
        // writes to.
        this(adapter.context, holder.nativeAdContainer);
        this.templateAdapter = adapter;
    }

    public FacebookNativeAdListener(TemplateAdapter2 adapter, TemplateAdapter2.NativeAdViewHolder holder) {
        this(adapter.context, holder.nativeAdContainer);
        this.templateAdapter2 = adapter;
    }

    /** For the listeners of the other adapters' ad rows, which keep the filled view through filled(). */
    protected FacebookNativeAdListener(Context context, LinearLayout nativeAdContainer) {
        this.context = context;
        this.nativeAdContainer = nativeAdContainer;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The loaded ad is the one this listener was set on, not the adapter's latest nativeAd.
        filled(fill(context, (NativeAd) ad, nativeAdContainer));
    }

    /** Keeps the filled ad view as the adapter's adContainer. */
    protected void filled(LinearLayout adView) {
        // Falls back to templateAdapter2 whenever templateAdapter is null, so one of the two must
        // be set.
        if (templateAdapter != null) {
            templateAdapter.adContainer = adView;
        } else {
            templateAdapter2.adContainer = adView;
        }
    }

    /** Fills ad_unit from the loaded ad, shows it in the row's container and returns it. */
    public static LinearLayout fill(Context context, NativeAd nativeAd, LinearLayout container) {
        // A throwaway LinearLayout is passed as root with attach false, so the layout's root
        // params are applied without adding the view anywhere yet.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.ad_unit, new LinearLayout(context), false);
        // Clearing first keeps a recycled row from stacking an older ad view next to the new one.
        container.removeAllViews();
        container.addView(adView);
        // Made visible only here, so a row whose ad never loads keeps whatever visibility it
        // already had.
        container.setVisibility(View.VISIBLE);

        ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // The advertiser name serves as the title text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        adChoicesContainer.addView(new AdChoicesView(context, nativeAd, true));
        // Only the title and the call-to-action button are passed as clickable views; the media
        // and icon views are registered separately in the same call.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        return adView;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
