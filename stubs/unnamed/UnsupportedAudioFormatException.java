// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class UnsupportedAudioFormatException extends Exception {
    public UnsupportedAudioFormatException(int a, int b, int c) {}
}
