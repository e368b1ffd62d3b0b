/*
 * Lifecycle callbacks for a native ad's video. Only onVideoEnd is overridden, and it just calls
 * the base implementation.
 */
package unnamed;

import com.google.android.gms.ads.VideoController;

/** Video events of a Google native ad in My Templates; the row needs none of them. */
public class TemplateVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
    public final LyricalTemplateAdapter adapter;

    public TemplateVideoCallbacks(LyricalTemplateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
