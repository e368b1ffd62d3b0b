// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ExtractorOutput {
    public TrackSink createTrack(Object a, int b) { return null; }
    public SampleOutput track(Object a, int b) { return null; }
}
