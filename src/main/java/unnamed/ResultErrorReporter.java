/*
 * Relays error strings to a remote handle; the adapter listener passed to the constructor is not
 * kept.
 */
package unnamed;

import android.os.RemoteException;

public final class ResultErrorReporter implements ResultListener<ResultPayload, Object>
{
    public final MediationRemoteHandle reporter;
    
    public ResultErrorReporter(final MediationRemoteHandle reporter, final MediationAdapterListener mediationAdapterListener) {
        this.reporter = reporter;
    }
    
    @Override
    public final void onError(final String s) {
        try {
            this.reporter.reportError(s);
        }
        catch (RemoteException ex) {
            // A failed remote call is logged with an empty message and not rethrown.
            Checks.logError("", ex);
        }
    }
}
