/*
 * Runnable that, when run, wraps the callback with ObjectWrapper and passes it to the remote side
 * of the service connection.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallTask
  implements Runnable
{
  public final RemoteCallback callback;
  public final ServiceConnectionHandle service;
  
  public RemoteCallTask(ServiceConnectionHandle paramServiceConnectionHandle, RemoteCallback paramRemoteCallback)
  {
    service = paramServiceConnectionHandle;
    callback = paramRemoteCallback;
  }
  
  @Override
  public final void run() {
    try {
      service.remote.sendCallback(ObjectWrapper.wrap(this.callback));
    } catch (RemoteException localRemoteException) {
      NetworkUtils.logError("#007 Could not call remote method.", localRemoteException);
    }
  }
}
