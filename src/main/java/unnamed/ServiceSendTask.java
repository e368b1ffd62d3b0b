/*
 * Runnable that hands one event to the measurement service held by the helper. With no service
 * bound it logs an error and returns at once, and afterServiceCall is not run. Otherwise
 * useMainPath routes the event through helper.deliverEvent, passing null params when dropPayload
 * is set. The other path calls the service directly: sendEvent with the callback when eventName is
 * null or empty, and sendNamedEvent with the log tag otherwise, logging any RemoteException.
 * afterServiceCall runs after either path, even when the remote call failed.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

public final class ServiceSendTask implements Runnable {
    public final MeasurementHelper helper;
    public final boolean useMainPath;
    public final boolean dropPayload;
    public final EventParams eventParams;
    public final ResultCallback2 callback;

    public ServiceSendTask(MeasurementHelper helper, boolean useMainPath, boolean dropPayload, EventParams eventParams, ResultCallback2 callback, String eventName) {
        this.helper = helper;
        this.useMainPath = useMainPath;
        this.dropPayload = dropPayload;
        this.eventParams = eventParams;
        this.callback = callback;
        this.eventName = eventName;
    }

    public final String eventName;

    @Override
    public final void run() {
        // Read once, so the null check and the call below use the same reference.
        MeasurementServiceInterface service = this.helper.service;

        if (service == null) {
            this.helper.getLog().error.log("Discarding data. Failed to send event to service");
            return;
        }
        if (this.useMainPath) {
            MeasurementHelper measurementHelper = this.helper;
            EventParams params;
            if (this.dropPayload) {
                params = null;
            } else {
                params = this.eventParams;
            }
            measurementHelper.deliverEvent(service, params, this.callback);
        } else {
            try {
                if (TextUtils.isEmpty(this.eventName)) {
                    service.sendEvent(this.eventParams, this.callback);
                } else {
                    service.sendNamedEvent(this.eventParams, this.eventName, this.helper.getLog().getTag());
                }
            } catch (RemoteException ex) {
                this.helper.getLog().error.logWithCause("Failed to send event to the service", ex);
            }
        }
        this.helper.afterServiceCall();
    }
}
