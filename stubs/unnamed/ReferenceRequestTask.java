// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class ReferenceRequestTask {
    public ReferenceRequestTask(MeasurementHelper a, AtomicReference b, String c, String d, String e, boolean f, ResultCallback2 g) {}
}
