/*
 * Listens to a theme download started from a VideoListAdapter2 row and updates that row's controls
 * when it ends. On success it hides the progress layout, swaps the download icon for apply, shows
 * like, writes the item to the template table through the adapter's helper, and clicks the
 * download button in code. On failure it logs the message and brings back the create icon.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

/**
 * End of a theme download in VideoListAdapter2. On success the row shows the apply button and the
 * like button, the theme is saved into tablemytemplate (My Templates), and the tap goes on to image
 * selection through the download button, which now finds the theme on disk. On error the download
 * button comes back.
 */
public class ThemeDownloadCallback implements DownloadListener {
    public final VideoListAdapter2 adapter;
    public final VideoListAdapter2.VideoHolder holder;
    public final StatusListResponse.StatusItem item;

    public ThemeDownloadCallback(VideoListAdapter2 adapter, VideoListAdapter2.VideoHolder holder, StatusListResponse.StatusItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onDownloadComplete() {
        holder.downloadProgressLayout.setVisibility(View.GONE);
        holder.downloadButton.setVisibility(View.VISIBLE);
        holder.downloadButton.setImageResource(R.drawable.btn_applyimg);
        holder.likeButton.setVisibility(View.VISIBLE);

        // A failed save is only printed, so the row still moves on even if the theme is absent
        // from My Templates.
        try {
            FavouriteDatabaseHelper.saveTemplate(adapter.favouriteDatabase.helper, item);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Must come last: performClick runs the button's own handler right away, and that handler
        // should see the row already switched to apply.
        holder.downloadButton.performClick();
    }

    @Override
    public void onError(String message) {
        Log.e("ThemeDownload", message);
        holder.downloadProgressLayout.setVisibility(View.GONE);
        holder.downloadButton.setVisibility(View.VISIBLE);
        // Resets the icon to create, undoing any apply state the row showed before.
        holder.downloadButton.setImageResource(R.drawable.btn_create);
    }
}
