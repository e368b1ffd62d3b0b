/*
 * Ties FacebookNativeAdListener to one ad row. The base class gets the adapter's context and that
 * row's container, and filled stores the inflated ad view on the adapter.
 */
package unnamed;

import android.widget.LinearLayout;

/** Facebook native ad of one ad row of LyricalTemplateAdapter: once loaded, it fills ad_unit into the row's container. Errors leave the row empty. */
public class TemplateNativeAdListener extends FacebookNativeAdListener {
    public final LyricalTemplateAdapter adapter;

    public TemplateNativeAdListener(LyricalTemplateAdapter adapter, LyricalTemplateAdapter.NativeAdViewHolder holder) {
        super(adapter.context, holder.adContainer);
        this.adapter = adapter;
    }

    @Override
    protected void filled(LinearLayout adView) {
        // Every row's listener writes this same adapter field, so only the most recently filled
        // view is kept.
        adapter.adContainer = adView;
    }
}
