// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import android.content.Context;

public class RequestHandler {
    public RequestHandler(Controller a, Context b, IdentityHolder c, Bundle2 d, Object e, Clock f, Object g, Worker h) {}
}
