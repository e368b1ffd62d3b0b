// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import android.net.Uri;
import java.io.IOException;

public class UnrecognizedInputException extends IOException {
    public UnrecognizedInputException(String a, Uri b) {}
}
