/*
 * Hooks a row's container into FacebookNativeAdListener and records each built ad view on the
 * adapter.
 */
package unnamed;

import android.widget.LinearLayout;

/**
 * Facebook native ad of one ad row in VideoListAdapter2: when the ad loads, ad_unit is filled from
 * it and put into the row's native_ad_container. Load errors leave the row as it was.
 */
public class NativeAdCallback extends FacebookNativeAdListener {
    public final VideoListAdapter2 adapter;

    public NativeAdCallback(VideoListAdapter2 adapter, VideoListAdapter2.NativeAdHolder holder) {
        super(adapter.context, holder.nativeAdContainer);
        this.adapter = adapter;
    }

    @Override
    protected void filled(LinearLayout adView) {
        // adContainer is one field for all rows, so it holds the most recently filled view.
        adapter.adContainer = adView;
    }
}
