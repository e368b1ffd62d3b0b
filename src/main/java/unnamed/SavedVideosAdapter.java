/*
 * Lists the mp4 files of one folder in a RecyclerView. listVideos builds the list; the adapter
 * owns it and changes it only on delete, and showEmptyState keeps emptyView in step after
 * construction and after every removal. Each bound row wires three click handlers that capture its
 * file, while delete looks up the holder's current position so earlier removals cannot point it at
 * the wrong row.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_FinalVideoPlayer;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The saved videos of one mode (LyricalVideosFragment, ParticleVideosFragment). A tap plays the
 * video in Activity_FinalVideoPlayer (fromhome false, so Back returns to the list); the row buttons
 * share and delete it. emptyView is shown while the list is empty.
 */
public class SavedVideosAdapter extends RecyclerView.Adapter<SavedVideosAdapter.VideoHolder> {
    public final Activity activity;
    /**
     * The list passed in is used as is and shrunk in place by delete, so the caller's list loses
     * removed entries too.
     */
    public final ArrayList<File> videos;
    public final View emptyView;

    public SavedVideosAdapter(Activity activity, ArrayList<File> videos, View emptyView) {
        this.activity = activity;
        this.videos = videos;
        this.emptyView = emptyView;
        // Run once at construction, so an empty folder shows emptyView before any row is bound.
        showEmptyState();
    }

    /** The mp4 files of the folder, newest first. */
    public static ArrayList<File> listVideos(String folder) {
        ArrayList<File> videos = new ArrayList<>();
        // listFiles gives null when the folder is missing or unreadable, which yields an empty
        // list rather than an error.
        File[] files = new File(folder).listFiles();
        if (files != null) {
            for (File file : files) {
                // The extension match ignores case, so clip.MP4 is kept; subfolders are skipped.
                if (file.isFile() && file.getName().toLowerCase().endsWith(".mp4")) {
                    videos.add(file);
                }
            }
        }
        // The comparator swaps its arguments to sort by lastModified, newest first: a file changed
        // at 2000 ms comes before one changed at 1000 ms. Long.compare avoids the overflow that
        // subtracting timestamps could cause.
        Collections.sort(videos, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return videos;
    }

    public void showEmptyState() {
        emptyView.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_savedvideo, parent, false));
    }

    @Override
    public void onBindViewHolder(final VideoHolder holder, int position) {
        final File video = videos.get(position);
        holder.name.setText(video.getName());
        // Glide takes a frame of the local video file as the thumbnail, cropped to fill the view.
        Glide.with(activity).load(video).centerCrop().into(holder.thumb);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, Activity_FinalVideoPlayer.class);
                intent.putExtra("vidname", video.getName());
                intent.putExtra("videoPath", video.getAbsolutePath());
                intent.putExtra("fromhome", false);
                activity.startActivity(intent);
                // The zoom animation replaces the default activity transition; it has to come
                // right after startActivity.
                activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("video/mp4");
                // The authority is the package name plus .provider, which must match a
                // FileProvider declared in the manifest whose paths cover this folder, or
                // getUriForFile throws.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", video));
                // Grants the receiving app read access to the content URI, since it cannot open
                // the file path directly.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(share, "Share to"));
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                // Nothing changes when the row is already detached, or when delete failed and the
                // file is still there; a file that vanished by other means is dropped from the
                // list anyway.
                if (index == RecyclerView.NO_POSITION || (!video.delete() && video.exists())) {
                    return;
                }
                // Removing and notifying the same index lets RecyclerView animate that row out
                // without rebinding the others, whose captured files stay correct.
                videos.remove(index);
                notifyItemRemoved(index);
                // Checked again so that removing the last video reveals emptyView.
                showEmptyState();
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public final ImageView thumb;
        public final TextView name;
        public final ImageView share;
        public final ImageView delete;

        public VideoHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.imgthumb);
            name = view.findViewById(R.id.tvvideoname);
            share = view.findViewById(R.id.ivbtnshare);
            delete = view.findViewById(R.id.ivbtndelete);
        }
    }
}
