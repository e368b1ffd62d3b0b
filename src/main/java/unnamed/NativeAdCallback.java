package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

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
        adapter.adContainer = FacebookNativeAdListener.fill(adapter.context, (NativeAd) ad, holder.nativeAdContainer);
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
