// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class MeasurementLog {
    public LogChannel error;
    public Object getTag() { return null; }
}
