/*
 * Adapter with no list of its own: positions and counts come straight from the static
 * LyricalVideoApp.selectedItems, so changes made elsewhere appear only after a notify. A tap
 * removes the item through the app instance, redraws every row and then hands the removed item to
 * the optional listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_SelectImages;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

/**
 * The picker's selection strip over LyricalVideoApp.selectedItems. Tapping a photo removes it from the
 * selection and tells listener, which updates the count and the grid.
 */
public class SelectedImagesAdapter extends RecyclerView.Adapter<SelectedImagesAdapter.SelectedHolder> {
    public final Activity_SelectImages activity;
    public final LyricalVideoApp app;
    public ItemEventListener<Object> listener;

    public SelectedImagesAdapter(Activity_SelectImages activity) {
        this.activity = activity;
        // Taken from the static instance, which must exist before this adapter is built.
        this.app = LyricalVideoApp.instance;
    }

    @NonNull
    @Override
    public SelectedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectedHolder(LayoutInflater.from(activity).inflate(R.layout.item_selectedimage, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull SelectedHolder holder, int position) {
        final MediaItem item = LyricalVideoApp.selectedItems.get(position);
        Glide.with(activity).load(item.path).centerCrop().into(holder.photo);
        holder.itemView.setOnClickListener(v -> {
            // Uses the current position rather than the bound one, because earlier removals shift
            // rows; NO_POSITION means the row is already leaving.
            int at = holder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            app.removeItem(at);
            // A full refresh, so every remaining row binds again against the shorter list.
            notifyDataSetChanged();
            if (listener != null) {
                // The listener gets the tapped view and the item captured at bind time, after the
                // list has already changed.
                listener.onItemEvent(v, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return LyricalVideoApp.selectedItems.size();
    }

    public static class SelectedHolder extends RecyclerView.ViewHolder {
        public final ImageView photo;

        public SelectedHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.imgselected);
        }
    }
}
