/*
 * Keeps a reference to the adapter whose list holds a native ad's video and receives that video's
 * playback events. Only the end event is overridden, and it just defers to the base class.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.VideoController;

/** Video events of a Google native ad in a theme or template list (TemplateAdapter2, MyTemplatesAdapter, VideoListAdapter); the rows need none of them. */
public class AdVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
    /**
     * Typed as the common RecyclerView.Adapter so that one field serves all three constructors.
     */
    public final RecyclerView.Adapter<?> adapter;

    public AdVideoCallbacks(TemplateAdapter2 adapter) {
        this.adapter = adapter;
    }

    public AdVideoCallbacks(MyTemplatesAdapter adapter) {
        this.adapter = adapter;
    }

    public AdVideoCallbacks(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
