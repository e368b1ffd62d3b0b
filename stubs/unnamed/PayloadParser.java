// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class PayloadParser {
    public PayloadParser(SampleSink a) {}
    public boolean isFormatSupported(ByteReader a) throws PayloadParser.UnsupportedFormatException { return false; }
    public void processSample(ByteReader a, long b) throws SendException {}
    public TrackOutput output;
    public static class UnsupportedFormatException extends Exception {
        public UnsupportedFormatException(String a) {}
    }
}
