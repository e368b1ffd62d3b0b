// Plain stand-in for an internal of Google Mobile Ads (not served) that the app's inlined AdLoader.Builder code names zm4: the task that makes an AdLoader.Builder's delegate pn4 (VideoListAdapter, VideoListAdapter2).

package unnamed;

import android.content.Context;

public class zm4 {
    public zm4(sm4 client, Context context, String adUnitId, yb1 adapterCreator) {
    }

    public Object b(Context context, boolean remote) {
        return new pn4();
    }
}
