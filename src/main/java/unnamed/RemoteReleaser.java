package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface with a single release call. It can throw RemoteException if the call fails.
 */
public interface RemoteReleaser extends IInterface {
    void release() throws RemoteException;
}
