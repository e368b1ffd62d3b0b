/*
 * Only a named alias of ViewCountCallback: it passes the adapter and text view through and adds no
 * behaviour.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Answer to a posted download count of a theme row: the server's new count is shown in the row's text, formatted by the adapter. */
public class DownloadCountCallback extends ViewCountCallback {
    public DownloadCountCallback(RecyclerView.Adapter<?> adapter, TextView countText) {
        super(adapter, countText);
    }
}
