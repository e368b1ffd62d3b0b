/*
 * Video lifecycle callback attached to VideoListAdapter2's Google native ad rows; its only
 * override, onVideoEnd, simply defers to the library's default behaviour.
 */
package unnamed;

import com.google.android.gms.ads.VideoController;

/** Video events of a Google native ad row in VideoListAdapter2; the end of the video needs nothing. */
public class NativeVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final VideoListAdapter2 adapter;

    public NativeVideoCallback(VideoListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
