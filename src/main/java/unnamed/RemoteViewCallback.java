/*
 * Relays results from a remote adapter to the mediation bridge's callback. A wrapped view becomes
 * a load success, while a message or an error becomes a load failure.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

public final class RemoteViewCallback extends AdapterCallbackStub {
    public final ViewHolderAdapter owner;
    public MediationBridge<AdapterInterface, AdapterListener> bridge;

    public RemoteViewCallback(ViewHolderAdapter owner, MediationBridge bridge, AdapterToken token) {
        super();
        this.owner = owner;
        this.bridge = bridge;
    }

    @Override
    public final void onViewAttached(WrappedObject wrapped) throws RemoteException {
        // Stored on the owner before onAdLoaded, so the view is already set when the callback
        // runs.
        this.owner.dismiss = (View) Wrappers.unwrap(wrapped);
        this.bridge.callback.onAdLoaded();
    }

    @Override
    public final void onStringResult(String message) throws RemoteException {
        // A plain message is reported with error code 0.
        this.bridge.callback.onAdFailedToLoad(0, message);
    }

    @Override
    public final void onEvent(AdError error) throws RemoteException {
        this.bridge.callback.onAdFailedToLoadWithError(error);
    }
}
