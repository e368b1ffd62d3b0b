// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.content.Context;

public class RequestHandler {
    public RequestHandler(Controller a, Context b, IdentityHolder c, Bundle2 d, Object e, Clock f, Object g, Worker h) {}
}
