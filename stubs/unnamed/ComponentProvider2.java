// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.content.Context;

public interface ComponentProvider2 {
    Context getContext();
    LifecycleController getLifecycleController();
    Scheduler2 getScheduler();
    Tracker2 getTracker();
    Storage getStorage();
}
