/*
 * Binds the picker's album list to LyricalVideoApp's bucket data. The constructor makes sure a
 * scan exists and that selectedBucket names a bucket that has items. Each bind reads that bucket's
 * items to fill a row. A tap rewrites the shared selectedBucket, rebinds every row and reports the
 * bucket id to listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_SelectImages;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.util.ArrayList;

/**
 * The picker's album list: one row per bucket of LyricalVideoApp's MediaStore scan (cover, name, photo count).
 * Tapping a row makes it LyricalVideoApp.selectedBucket and tells listener, which redraws the photo grid.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumHolder> {
    public final Activity_SelectImages activity;
    public final LyricalVideoApp app;
    /**
     * Optional and set by the host after construction. Taps made before it is set still change the
     * selection but notify no one.
     */
    public ItemEventListener<Object> listener;

    public AlbumAdapter(Activity_SelectImages activity) {
        this.activity = activity;
        // The app singleton must already exist, because every later call goes through it.
        this.app = LyricalVideoApp.instance;
        // The scan runs at start only when storage access was already granted.
        if (app.bucketMap == null) {
            app.loadMediaFromStorage();
        }
        // The first album shows first: the newest photo's bucket, else the first bucket listed.
        if (app.bucketMap != null && app.getBucketItems(String.valueOf(LyricalVideoApp.selectedBucket)) == null) {
            LyricalVideoApp.selectedBucket = app.firstBucketId;
            // If the newest photo's bucket has no items, this falls back to the first listed id.
            // An empty id list leaves selectedBucket at the empty bucket.
            if (app.getBucketItems(String.valueOf(app.firstBucketId)) == null && !app.bucketIds.isEmpty()) {
                LyricalVideoApp.selectedBucket = app.bucketIds.get(0);
            }
        }
    }

    @NonNull
    @Override
    public AlbumHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlbumHolder(LayoutInflater.from(activity).inflate(R.layout.item_album, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull AlbumHolder holder, int position) {
        // Positions map directly onto the order of bucketIds, so rows appear in the scan's id
        // order.
        final String bucketId = app.bucketIds.get(position);
        ArrayList<MediaItem> items = app.getBucketItems(bucketId);
        // The first item supplies both the name and the cover, so every listed bucket needs at
        // least one item; an empty list would throw here.
        holder.name.setText(items.get(0).bucketName);
        holder.count.setText(String.valueOf(items.size()));
        Glide.with(activity).load(items.get(0).path).centerCrop().into(holder.cover);
        holder.itemView.setSelected(bucketId.equals(LyricalVideoApp.selectedBucket));
        // Unselected rows are dimmed to 60% opacity, and the selected row is fully opaque.
        holder.itemView.setAlpha(bucketId.equals(LyricalVideoApp.selectedBucket) ? 1f : 0.6f);
        holder.itemView.setOnClickListener(v -> {
            LyricalVideoApp.selectedBucket = bucketId;
            // A full refresh is needed because the previously selected row, wherever it sits, must
            // lose its highlight.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemEvent(v, bucketId);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero rows when no scan has run yet.
        return app.bucketIds == null ? 0 : app.bucketIds.size();
    }

    public static class AlbumHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView name;
        public final TextView count;

        public AlbumHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.imgalbum);
            name = view.findViewById(R.id.tvalbumname);
            count = view.findViewById(R.id.tvalbumcount);
        }
    }
}
