// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class MeasurementLog {
    public LogChannel error;
    public Object getTag() { return null; }
}
