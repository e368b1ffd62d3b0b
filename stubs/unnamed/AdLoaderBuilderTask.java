// Plain stand-in for an internal of Google Mobile Ads (not served) that the app's inlined AdLoader.Builder code names AdLoaderBuilderTask: the task that makes an AdLoader.Builder's delegate (Activity_Mainscreen: AdLoaderBuilderDelegate; TemplateAdapter2: AdLoaderBuilderApi).

package unnamed;

import android.content.Context;

public class AdLoaderBuilderTask {
    private final Object delegate;

    public AdLoaderBuilderTask(AdsClient client, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
        this.delegate = new AdLoaderBuilderDelegate();
    }

    public AdLoaderBuilderTask(AdsClientApi client, Context context, String adUnitId, MediationAdapterFactory adapterFactory) {
        this.delegate = new AdLoaderBuilderApi();
    }

    public Object execute(Context context, boolean remote) {
        return delegate;
    }
}
