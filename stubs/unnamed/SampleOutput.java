// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class SampleOutput {
    public void sampleData(ByteReader a, int b) {}
    public void sampleMetadata(long a, int b, int c, int d, Object e) {}
    public void format(Object a) {}
}
