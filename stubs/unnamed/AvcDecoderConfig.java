// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class AvcDecoderConfig {
    public static AvcDecoderConfig parse(ByteReader a) { return null; }
    public int nalLengthSize;
    public Object width;
    public Object height;
    public Object initializationData;
    public Object pixelAspectRatio;
}
