// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public interface SectionReader {
    void putId3Frames(Session a, Request b, SessionHandler.IdGenerator c);
    void consume(Message a);
}
