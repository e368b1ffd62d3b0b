// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.nio.ByteBuffer;

public interface AudioBufferProcessor {
    boolean configure(int a, int b, int c) throws UnsupportedAudioFormatException;
    boolean isActive();
    int getChannelCount();
    int getSampleRate();
    int getEncoding();
    void queueInput(ByteBuffer a);
    void queueEndOfStream();
    ByteBuffer getOutput();
    boolean isEnded();
    void flush();
    void reset();
    ByteBuffer EMPTY_BUFFER = null;
}
