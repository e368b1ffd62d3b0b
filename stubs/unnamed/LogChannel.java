// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.RemoteException;

public class LogChannel {
    public void log(String a) {}
    public void logWithCause(String a, RemoteException b) {}
}
