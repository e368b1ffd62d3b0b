// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.net.Uri;
import java.io.IOException;

public class UnrecognizedInputException extends IOException {
    public UnrecognizedInputException(String a, Uri b) {}
}
