/*
 * Fills the picker grid from LyricalVideoApp, fetching the chosen bucket's photos anew on every
 * call instead of keeping a copy. A tap appends the photo to the shared selectedItems, raises that
 * photo's count, redraws its cell and then calls listener, so the host sees the list already
 * updated. The same photo may be picked repeatedly, each pick adding another entry, until
 * selectedItems reaches app.maxItems.
 */
package unnamed;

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
 * The picker's photo grid: the photos of LyricalVideoApp.selectedBucket, each with how often it is chosen.
 * Tapping a photo adds it to LyricalVideoApp.selectedItems and tells listener, which updates the count and strip.
 */
public class ImageAlbumAdapter extends RecyclerView.Adapter<ImageAlbumAdapter.ImageHolder> {
    public final Activity_SelectImages activity;
    public final LyricalVideoApp app;
    public ItemEventListener<Object> listener;

    public ImageAlbumAdapter(Activity_SelectImages activity) {
        this.activity = activity;
        this.app = LyricalVideoApp.instance;
    }

    public ArrayList<MediaItem> getItems() {
        // No bucket map yet, or no bucket chosen, yields an empty grid instead of an error.
        ArrayList<MediaItem> items = app.bucketMap == null || LyricalVideoApp.selectedBucket == null ? null : app.getBucketItems(LyricalVideoApp.selectedBucket);
        return items == null ? new ArrayList<>() : items;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(activity).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        // getItems runs again here, so the bucket must not change between getItemCount and
        // binding.
        final MediaItem item = getItems().get(position);
        Glide.with(activity).load(item.path).centerCrop().into(holder.photo);
        // A count of 0 hides the badge; the text is set either way.
        holder.count.setVisibility(item.count > 0 ? View.VISIBLE : View.GONE);
        holder.count.setText(String.valueOf(item.count));
        holder.itemView.setOnClickListener(v -> {
            // Checked before adding, so with maxItems 20 and 20 entries already chosen, a tap
            // neither adds the photo nor notifies listener.
            if (LyricalVideoApp.selectedItems.size() >= app.maxItems) {
                return;
            }
            LyricalVideoApp.selectedItems.add(item);
            item.count++;
            // Uses the position at click time, which stays right if the list shifted after
            // binding.
            notifyItemChanged(holder.getAdapterPosition());
            if (listener != null) {
                listener.onItemEvent(v, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView photo;
        public final TextView count;

        public ImageHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.imgphoto);
            count = view.findViewById(R.id.tvcount);
        }
    }
}
