/*
 * Forwards Firebase Analytics events to breadcrumb storage. setEventListener stores the listener.
 * From then on, onEvent turns each event into JSON with buildEventJson and submits a
 * BreadcrumbWriteTask to the worker of the listener core's controller. Events that arrive while no
 * listener is set are dropped.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseEventBridge implements AnalyticsListener, EventHandler {

    public BreadcrumbListener listener;

    @Override
    public void setEventListener(BreadcrumbListener listener) {
        this.listener = listener;
        FirebaseLogs.logger.log("Registered Firebase Analytics event receiver for breadcrumbs");
    }

    @Override
    public void onEvent(String eventName, Bundle params) {
        if (listener != null) {
            try {
                // A JSONException thrown while building the JSON is caught below, so an event that
                // cannot be serialized only logs a warning and writes nothing.
                String serializedEvent = "" + buildEventJson(eventName, params);
                ReportingCore core = listener.core;
                // The timestamp is relative to the core's start: with startTime 1000 and a current
                // time of 4500, the breadcrumb gets 3500.
                long timestamp = System.currentTimeMillis() - core.startTime;
                ReportController controller = core.controller;
                controller.worker.submit(new BreadcrumbWriteTask(controller, timestamp, serializedEvent));
            } catch (JSONException e) {
                FirebaseLogs.logger.warn("Unable to serialize Firebase Analytics event to breadcrumb.");
            }
        }
    }

    /**
     * Builds a JSON representation of the Firebase Analytics event.
     *
     * @param eventName the Firebase Analytics event name
     * @param params event parameters
     * @return the event as a JSON string
     */
    public static String buildEventJson(String eventName, Bundle params) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();

        // Every Bundle key is copied with its value as is, nested under "parameters" beside the
        // event name.
        for (String key : params.keySet()) {
            parameters.put(key, params.get(key));
        }

        event.put("name", eventName);
        event.put("parameters", parameters);

        return event.toString();
    }
}
