// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.RemoteException;

public interface RemoteConsumer<T> {
    void accept(T a) throws RemoteException;
}
