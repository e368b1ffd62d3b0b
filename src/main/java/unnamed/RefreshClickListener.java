/*
 * Retry handler for ThemesFragment2 that hides the empty view, then checks connectivity through
 * Checks before loading again.
 */
package unnamed;

import android.view.View;

/** Retry card of the lyrical home's empty state: loads again when online, else keeps the offline state. */
public class RefreshClickListener implements View.OnClickListener {
    public final ThemesFragment2 fragment;

    public RefreshClickListener(ThemesFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Hidden first so a retry starts clean; when offline, the view is shown again at once.
        fragment.noVideoLayout.setVisibility(View.GONE);
        if (Checks.isNetworkAvailable()) {
            fragment.loadCategories(false);
        } else {
            fragment.noVideoLayout.setVisibility(View.VISIBLE);
        }
    }
}
