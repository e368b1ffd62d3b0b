// Plain stand-in for an internal of Google Mobile Ads (not served) that the app's inlined AdLoader.Builder code names AdLoaderBuilderRequest: the task that makes an AdLoader.Builder's delegate (LyricalTemplateAdapter).

package unnamed;

import android.content.Context;

public class AdLoaderBuilderRequest {
    public AdLoaderBuilderRequest(AdsClientFactory clientFactory, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
    }

    public Object create(Context context, boolean remote) {
        return new AdLoaderBuilderDelegate();
    }
}
