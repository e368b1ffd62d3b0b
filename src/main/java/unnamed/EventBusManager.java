/*
 * Single shared registry of subscriber objects; register adds each object at most once, using
 * equals for the duplicate check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the app-wide subscribers. */
public class EventBusManager {
    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    private static final EventBusManager INSTANCE = new EventBusManager();
    public final List<Object> subscribers = new ArrayList<>();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }
}
