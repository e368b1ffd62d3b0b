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

/** Facebook native ad of one ad row of MyTemplatesAdapter: once loaded, it fills ad_unit into the row's container. Errors leave the row empty. */
public class FacebookAdListener implements NativeAdListener {
    public final MyTemplatesAdapter adapter;
    public final MyTemplatesAdapter.NativeAdViewHolder holder;

    public FacebookAdListener(MyTemplatesAdapter adapter, MyTemplatesAdapter.NativeAdViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = (NativeAd) ad;
        nativeAd.unregisterView();
        adapter.adContainer = (LinearLayout) LayoutInflater.from(adapter.context).inflate(R.layout.ad_unit, holder.adContainer, false);
        holder.adContainer.removeAllViews();
        holder.adContainer.addView(adapter.adContainer);
        holder.adContainer.setVisibility(View.VISIBLE);

        ImageView nativeAdIcon = adapter.adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adapter.adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adapter.adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adapter.adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adapter.adContainer.findViewById(R.id.native_ad_body);
        Button nativeAdCallToAction = adapter.adContainer.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdBody.setText(nativeAd.getAdBodyText());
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
