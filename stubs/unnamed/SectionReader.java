// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public interface SectionReader {
    void init(TimestampAdjuster a, ExtractorOutput b, StreamReader.IdGenerator c);
    void consume(ByteReader a);
}
