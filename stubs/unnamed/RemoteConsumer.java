// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import android.os.RemoteException;

public interface RemoteConsumer<T> {
    void accept(T a) throws RemoteException;
}
