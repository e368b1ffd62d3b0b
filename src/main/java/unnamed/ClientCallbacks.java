/*
 * Binder callback interface for a remote client, reporting lifecycle and progress events for one
 * piece of work. Every method except onBundle takes a RemoteCallbackToken as its first argument.
 * Every method declares RemoteException because a call through a Binder proxy can fail when the
 * other process has died.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ClientCallbacks extends IInterface {
    /**
     * The only callback without a token; it carries a plain Bundle.
     */
    void onBundle(Bundle bundle) throws RemoteException;

    void onCancelled(RemoteCallbackToken remoteCallbackToken) throws RemoteException;

    void onCompleted(RemoteCallbackToken remoteCallbackToken) throws RemoteException;

    void onConnected(RemoteCallbackToken remoteCallbackToken) throws RemoteException;

    void onDataReceived(RemoteCallbackToken remoteCallbackToken, RemoteBundle remoteBundle) throws RemoteException;

    void onError(RemoteCallbackToken remoteCallbackToken, int value) throws RemoteException;

    void onPaused(RemoteCallbackToken remoteCallbackToken) throws RemoteException;

    void onProgress(RemoteCallbackToken remoteCallbackToken, int value) throws RemoteException;

    void onRetry(RemoteCallbackToken remoteCallbackToken) throws RemoteException;

    void onSkipped(RemoteCallbackToken remoteCallbackToken) throws RemoteException;

    void onStarted(RemoteCallbackToken remoteCallbackToken) throws RemoteException;

    void onStopped(RemoteCallbackToken remoteCallbackToken) throws RemoteException;
}
