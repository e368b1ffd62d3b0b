/*
 * Subclass of FacebookNativeAdListener for MyTemplatesAdapter's ad rows: the base class fills the
 * holder's container, and filled stores the result on this adapter.
 */
package unnamed;

import android.widget.LinearLayout;

/** Facebook native ad of one ad row of MyTemplatesAdapter: once loaded, it fills ad_unit into the row's container. Errors leave the row empty. */
public class FacebookAdListener extends FacebookNativeAdListener {
    public final MyTemplatesAdapter adapter;

    public FacebookAdListener(MyTemplatesAdapter adapter, MyTemplatesAdapter.NativeAdViewHolder holder) {
        super(adapter.context, holder.adContainer);
        this.adapter = adapter;
    }

    @Override
    protected void filled(LinearLayout adView) {
        // Replaces the base version, which would read the template adapter fields that stay null
        // here.
        adapter.adContainer = adView;
    }
}
