/*
 * Video lifecycle callback for TemplateAdapter's Google native ad rows; onVideoEnd is overridden
 * but only hands control back to the base implementation.
 */
package unnamed;

import com.google.android.gms.ads.VideoController;

/** Video events of a Google native ad row in TemplateAdapter; the end of the video needs nothing. */
public class NativeVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
    public final TemplateAdapter adapter;

    public NativeVideoCallbacks(TemplateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
