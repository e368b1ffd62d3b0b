// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class TrackOutput {
    public void format(TrackFormat a) {}
    public void appendData(ByteReader a, int b) {}
    public void commitSample(long a, int b, int c, int d, Object e) {}
}
