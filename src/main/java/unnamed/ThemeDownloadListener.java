/*
 * Handles the end of a theme download for a VideoListAdapter row. On success it updates the row's
 * buttons and records the theme in the template table. It then points the app-wide themeVideoPath
 * at the downloaded file and calls the host listener's onVideoOpen. On error it only hides
 * progress and shows the download button.
 */
package unnamed;

import android.view.View;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

/**
 * End of a theme download: the row shows the apply icon and the like button, the theme is saved in
 * tablemytemplate (My Templates), and the host opens image selection for it.
 */
public class ThemeDownloadListener implements DownloadListener {
    public final VideoListAdapter adapter;
    public final VideoListAdapter.VideoViewHolder holder;
    public final SearchResponse.VideoItem video;

    public ThemeDownloadListener(VideoListAdapter adapter, VideoListAdapter.VideoViewHolder holder, SearchResponse.VideoItem video) {
        this.adapter = adapter;
        this.holder = holder;
        this.video = video;
    }

    @Override
    public void onDownloadComplete() {
        holder.progressLayout.setVisibility(View.GONE);
        holder.downloadButton.setVisibility(View.VISIBLE);
        holder.downloadButton.setImageResource(R.drawable.btn_applyimg);
        holder.likeButton.setVisibility(View.VISIBLE);

        // Save failures are printed and ignored, so onVideoOpen still runs.
        try {
            FavouriteDatabaseHelper.saveTemplate(adapter.favouriteStore.helper, video);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Rows bound meanwhile overwrite the shared theme path, so it is set again for this theme.
        LyricalVideoApp.themeVideoPath = Checks.getFolderPath(adapter.context, adapter.context.getString(R.string.Lythemefolder)) + video.videoName + ".webm";
        // Called only after themeVideoPath holds folder + videoName + ".webm" (a theme named rain
        // gives <folder>/rain.webm), because the opened screen uses that shared path.
        adapter.listener.onVideoOpen(video);
    }

    @Override
    public void onError(String message) {
        // The icon is left as it was here, unlike the success path, which sets apply.
        holder.progressLayout.setVisibility(View.GONE);
        holder.downloadButton.setVisibility(View.VISIBLE);
    }
}
