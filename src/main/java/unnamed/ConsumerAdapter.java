/*
 * Sends the holder's value, read fresh at each call, to the RemoteService passed as target,
 * propagating any RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public final class ConsumerAdapter implements RemoteConsumer {
    public final ValueHolder source;

    public ConsumerAdapter(ValueHolder source) {
        this.source = source;
    }

    @Override
    public final void accept(Object target) throws RemoteException {
        ((RemoteService) target).send(this.source.value);
    }
}
