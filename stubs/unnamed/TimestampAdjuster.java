// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class TimestampAdjuster {
    public long getTimestampOffset() { return 0; }
    public long lastSampleTimestamp;
    public long timestampOffset;
    public long firstSampleTimestamp;
}
