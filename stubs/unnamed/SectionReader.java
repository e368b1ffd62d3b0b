// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public interface SectionReader {
    void putId3Frames(Session a, Request b, SessionHandler.IdGenerator c);
    void consume(Message a);
}
