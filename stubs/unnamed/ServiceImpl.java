// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public class ServiceImpl {
    public ServiceImpl(Container a, Context b, Executor c, ServiceSource d, SyncPolicy e, CallbackHandler f) {}
}
