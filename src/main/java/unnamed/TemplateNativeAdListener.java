package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/** Facebook native ad of one ad row of LyricalTemplateAdapter: once loaded, it fills ad_unit into the row's container. Errors leave the row empty. */
public class TemplateNativeAdListener implements NativeAdListener {
    public final LyricalTemplateAdapter adapter;
    public final LyricalTemplateAdapter.NativeAdViewHolder holder;

    public TemplateNativeAdListener(LyricalTemplateAdapter adapter, LyricalTemplateAdapter.NativeAdViewHolder holder) {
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
