// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class TrackFormat {
    public String mimeType;
    public String id;
    public Object selectionFlags;
    public Object language;
    public Object accessibilityChannel;
    public Object initializationData;
    public static TrackFormat createTextFormat(String a, String b, Object c, int d, Object e, Object f, Object g, Object h, long i, Object j) { return null; }
    public static TrackFormat createVideoSampleFormat(Object a, String b, Object c, int d, int e, Object f, Object g, float h, Object i, int j, Object k, Object l) { return null; }
}
