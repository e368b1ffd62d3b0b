/*
 * ArrayAdapter for the navigation drawer that binds each DrawerItem's icon resource and name into
 * a row inflated from the given layout. That layout must contain views with the ids imgIcon and
 * tvTitle.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

/** Shows the drawer items, each as the given row layout with its icon (imgIcon) and title (tvTitle). */
public class DrawerAdapter extends ArrayAdapter<DrawerItem> {
    public Context context;
    public int layoutResourceId;
    /**
     * The same array handed to the superclass; getView indexes it directly, so positions must stay
     * within its length.
     */
    public DrawerItem[] data;

    public DrawerAdapter(Context context, int layoutResourceId, DrawerItem[] data) {
        super(context, layoutResourceId, data);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only rebound, since every row has the same layout;
        // inflating with the parent but attach false applies the parent's layout params without
        // adding the row twice.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutResourceId, parent, false);
        ImageView imageViewIcon = row.findViewById(R.id.imgIcon);
        TextView textViewName = row.findViewById(R.id.tvTitle);
        DrawerItem item = data[position];
        imageViewIcon.setImageResource(item.icon);
        textViewName.setText(item.name);
        return row;
    }
}
