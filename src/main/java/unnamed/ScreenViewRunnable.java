/*
 * Deferred task that records a screen_view event on a ScreenTracker using the previous and current
 * screens, timestamp and optional params captured when it was constructed. The tracker's utils
 * build the event bundle from the params, and recordScreenView receives it together with true.
 */
package unnamed;

import android.os.Bundle;

public final class ScreenViewRunnable implements Runnable {

    public final Bundle params;

    public final long timestamp;

    public final ScreenInfo previous;

    public final ScreenTracker service;

    public final ScreenInfo current;

    public ScreenViewRunnable(ScreenTracker service, Bundle params, ScreenInfo previous, ScreenInfo current, long timestamp) {
        this.service = service;
        this.params = params;
        this.previous = previous;
        this.current = current;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ScreenTracker tracker = this.service;
        Bundle bundle = this.params;
        ScreenInfo previousScreen = this.previous;
        ScreenInfo currentScreen = this.current;
        long time = this.timestamp;
        if (bundle != null) {
            // The keys are removed from the caller's own Bundle, so they never reach the event,
            // and any other holder of that Bundle loses them too; a null bundle is passed on as it
            // is.
            bundle.remove("screen_name");
            bundle.remove("screen_class");
        }
        tracker.recordScreenView(previousScreen, currentScreen, time, true, tracker.getUtils().buildEventBundle(null, "screen_view", bundle, null, true, true));
    }
}
