// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.content.Intent;
import android.os.RemoteException;

public interface OfflineUtils {
    void sendIntent(Intent a) throws RemoteException;
}
