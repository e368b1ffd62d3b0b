// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.content.Context;

public class ServiceLocator {
    public ServiceLocator(Controller a, Context b, IdentityHolder c, SessionFactory d, Bundle2 e, Worker f, AccountState g, Clock h, AdGroup i, Environment2 j) {}
}
