// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class MeasurementHelper {
    public void checkOnWorkerThread() {}
    public void checkInitialized() {}
    public ResultCallback2 createRequest(boolean a) { return null; }
    public MeasurementServiceInterface service;
    public void deliverEvent(MeasurementServiceInterface a, EventParams b, ResultCallback2 c) {}
    public void afterServiceCall() {}
    public void runOnService(ReferenceRequestTask a) {}
    public MeasurementLog getLog() { return null; }
}
