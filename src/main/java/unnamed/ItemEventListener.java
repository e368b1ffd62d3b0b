/*
 * Single-method callback passing the tapped view and its item, typed by T.
 */
package unnamed;

import android.view.View;

public interface ItemEventListener<T> {
    void onItemEvent(View view, T item);
}
