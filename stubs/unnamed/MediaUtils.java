// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class MediaUtils {
    public static byte[] EMPTY_BYTES;
    public static int getPcmFrameSize(int a, int b) { return 0; }
    public static int clamp(int a, int b, int c) { return 0; }
    public static Object joinNames(Extractor[] a) { return null; }
}
