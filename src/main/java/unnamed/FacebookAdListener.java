package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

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
        // The loaded ad is the one this listener was set on, not the adapter's latest nativeAd.
        adapter.adContainer = FacebookNativeAdListener.fill(adapter.context, (NativeAd) ad, holder.adContainer);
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
