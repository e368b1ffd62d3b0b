/*
 * Records an ads measurement event when run. It initialises measurement for the stored context,
 * puts the current measurement flag into a bundle, builds an "FA-Ads" event tagged with the id,
 * and passes that event's payload to AdsTracker.record.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class AdsEventRunnable implements Runnable {
    public final Context context;
    public final String id;

    public AdsEventRunnable(AdsTracker adsTracker, Context context, String id) {
        this.context = context;
        this.id = id;
    }

    @Override
	public final void run() {
        Context context = this.context;
        String id = this.id;
        MeasurementInit.init(context);
        Bundle bundle = new Bundle();
        // The cast and unboxing throw if the flag map holds no Boolean for this key.
        bundle.putBoolean("measurementEnabled", ((Boolean) FlagStore.INSTANCE.flags.get(MeasurementInit.MEASUREMENT_ENABLED)).booleanValue());
        AdsTracker.record(context, AnalyticsClient.buildEvent(context, "FA-Ads", "am", id, bundle).payload);
    }
}
