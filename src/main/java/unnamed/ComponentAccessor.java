/*
 * Exposes one AppComponent5 behind the ComponentProvider2 interface plus a few extra getters.
 * Every method delegates to the wrapped component. Scheduler, tracker and context are read
 * straight from its fields, and the rest come through its getters. begin() and end() forward to
 * its lifecycle controller.
 */
package unnamed;

import android.content.Context;

public class ComponentAccessor implements ComponentProvider2 {
    public final AppComponent5 component;

    public ComponentAccessor(AppComponent5 component) {
        // The component goes through FutureUtils.checkNotNull before it is stored, because every
        // accessor dereferences it.
        FutureUtils.checkNotNull(component);
        this.component = component;
    }

    @Override
    public LifecycleController getLifecycleController() {
        return this.component.getLifecycleController();
    }

    @Override
    public Scheduler2 getScheduler() {
        return this.component.scheduler;
    }

    @Override
    public Tracker2 getTracker() {
        return this.component.tracker;
    }

    @Override
    public Context getContext() {
        return this.component.context;
    }

    @Override
    public Storage getStorage() {
        return this.component.getStorage();
    }

    public void begin() {
        // begin and end fetch the controller on each call rather than caching it, so they act on
        // whatever controller the component returns at that moment.
        this.component.getLifecycleController().begin();
    }
    
    public void end() {
        this.component.getLifecycleController().end();
    }
    
    public EventBus2 getEventBus() {
        return this.component.getEventBus();
    }
    
    public Logger2 getLogger() {
        return this.component.getLogger();
    }

    public Settings2 getSettings() {
        return this.component.getSettings();
    }
    
    public Database getDatabase() {
        return this.component.getDatabase();
    }
}
