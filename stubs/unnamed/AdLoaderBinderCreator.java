// Plain stand-in for an internal of Google Mobile Ads (not served) that the app's inlined AdLoader.Builder code names AdLoaderBinderCreator: the task that makes an AdLoader.Builder's delegate (MyTemplatesAdapter).

package unnamed;

import android.content.Context;

public class AdLoaderBinderCreator {
    public AdLoaderBinderCreator(ClientApiBroker broker, Context context, String adUnitId, AdapterCreator adapterCreator) {
    }

    public Object create(Context context, boolean remote) {
        return new AdLoaderBinder();
    }
}
