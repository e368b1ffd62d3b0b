// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.content.Context;

public class AppComponent5 {
    public LifecycleController getLifecycleController() { return null; }
    public Scheduler2 scheduler;
    public Tracker2 tracker;
    public Context context;
    public Storage getStorage() { return null; }
    public EventBus2 getEventBus() { return null; }
    public Logger2 getLogger() { return null; }
    public Settings2 getSettings() { return null; }
    public Database getDatabase() { return null; }
}
