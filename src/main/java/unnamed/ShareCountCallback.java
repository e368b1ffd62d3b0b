/*
 * All behaviour comes from ViewCountCallback; the constructor passes the adapter and the count
 * text view straight through.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Answer to a posted share count of a theme row: the server's new count is shown in the row's text, formatted by the adapter. */
public class ShareCountCallback extends ViewCountCallback {
    public ShareCountCallback(RecyclerView.Adapter<?> adapter, TextView countText) {
        super(adapter, countText);
    }
}
