/*
 * Runnable that passes a wrapped callback to the handle's remote service and logs instead of
 * throwing when the remote call fails.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallRunnable implements Runnable
{
    public final RemoteCallback callback;
    public final ServiceConnectionHandle proxy;
    
    public RemoteCallRunnable(final ServiceConnectionHandle proxy, final RemoteCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        try {
            this.proxy.remoteService.invokeCallback(RemoteObjectWrapper.wrap(this.callback));
        }
        catch (RemoteException ex) {
            // Only RemoteException is caught; run then returns normally, while other exceptions
            // still reach the executing thread.
            Checks.logRemoteCallError("#007 Could not call remote method.", ex);
        }
    }
}
