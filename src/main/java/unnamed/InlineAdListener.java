/*
 * Native-ad listener for one list row. When an ad loads, it inflates the ad_unit layout, places it
 * in the row holder's container, fills the text views from the ad and registers the views for
 * clicks. It writes both the inflated layout and the ad into fields on the adapter, so each load
 * overwrites what the adapter held before. The error, click, impression and media callbacks do
 * nothing.
 */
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

public class InlineAdListener implements NativeAdListener {
    public final VideoListAdapter.AdViewHolder holder;
    public final VideoListAdapter owner;

    public InlineAdListener(VideoListAdapter videoListAdapter, VideoListAdapter.AdViewHolder adViewHolder) {
        this.owner = videoListAdapter;
        this.holder = adViewHolder;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The adapter's field may already hold a later row's ad, so this row's ad is put back.
        this.owner.nativeAd = (NativeAd) ad;
        // If the ad already reports that it is loaded, any views still registered for it are
        // released before the new layout is registered below.
        if (this.owner.nativeAd.isAdLoaded()) {
            this.owner.nativeAd.unregisterView();
        }
        LayoutInflater inflater = LayoutInflater.from(owner.context);
        LinearLayout adView = new LinearLayout(owner.context);

        // The temporary LinearLayout only supplies layout params to the inflater. Because
        // attachToRoot is false, the inflated view is not added to it.
        this.owner.adContainer = (LinearLayout) inflater.inflate(R.layout.ad_unit, adView, false);

        // The holder's container is cleared first so the row shows only this ad layout, and then
        // it is made visible.
        holder.adContainer.removeAllViews();
        holder.adContainer.addView(this.owner.adContainer);
        holder.adContainer.setVisibility(View.VISIBLE);

        ImageView nativeAdIcon;
        TextView nativeAdTitle;
        MediaView nativeAdMedia;
        TextView nativeAdSocialContext;
        Button nativeAdCallToAction;
        nativeAdIcon = this.owner.adContainer.findViewById(R.id.native_ad_icon);
        nativeAdTitle = this.owner.adContainer.findViewById(R.id.native_ad_title);
        nativeAdMedia = this.owner.adContainer.findViewById(R.id.native_ad_media);
        nativeAdSocialContext = this.owner.adContainer.findViewById(R.id.native_ad_social_context);
        nativeAdCallToAction = this.owner.adContainer.findViewById(R.id.native_ad_call_to_action);


        // The title view shows the advertiser name, not a headline.
        nativeAdTitle.setText(this.owner.nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(this.owner.nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(this.owner.nativeAd.getAdCallToAction());


        LinearLayout adChoicesContainer = this.owner.adContainer.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this.owner.context, this.owner.nativeAd, true);
        // Only the title and the call-to-action are passed as clickable views. The media view and
        // the icon are passed as separate arguments.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        adChoicesContainer.addView(adChoicesView);
        this.owner.nativeAd.registerViewForInteraction(this.owner.adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
