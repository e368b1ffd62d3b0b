// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class MeasurementOwner {
    public void removeItem(MeasurementItem a) {}
    public void update(long a, boolean b) {}
    public static void dispatch(MeasurementOwner a, MeasurementItem b, int c, long d, boolean e, boolean f) {}
    public Measurement measurement;
}
