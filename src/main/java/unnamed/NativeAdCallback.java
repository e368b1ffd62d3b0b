package unnamed;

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
 * Facebook native ad of one ad row in VideoListAdapter2: when the ad loads, ad_unit is filled from
 * it and put into the row's native_ad_container. Load errors leave the row as it was.
 */
public class NativeAdCallback implements NativeAdListener {
    public final VideoListAdapter2 adapter;
    public final VideoListAdapter2.NativeAdHolder holder;

    public NativeAdCallback(VideoListAdapter2 adapter, VideoListAdapter2.NativeAdHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The loaded ad is the one this listener was set on, not the adapter's latest nativeAd.
        NativeAd nativeAd = (NativeAd) ad;
        LayoutInflater inflater = LayoutInflater.from(adapter.context);
        adapter.adContainer = (LinearLayout) inflater.inflate(R.layout.ad_unit, new LinearLayout(adapter.context), false);
        holder.nativeAdContainer.removeAllViews();
        holder.nativeAdContainer.addView(adapter.adContainer);
        holder.nativeAdContainer.setVisibility(View.VISIBLE);

        ImageView nativeAdIcon = adapter.adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adapter.adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adapter.adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adapter.adContainer.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = adapter.adContainer.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        LinearLayout adChoicesContainer = adapter.adContainer.findViewById(R.id.ad_choices_container);
        adChoicesContainer.addView(new AdChoicesView(adapter.context, nativeAd, true));
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adapter.adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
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
