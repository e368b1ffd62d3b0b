// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public class ServiceImpl {
    public ServiceImpl(Container a, Context b, Executor c, ServiceSource d, SyncPolicy e, CallbackHandler f) {}
}
