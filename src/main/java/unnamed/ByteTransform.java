/*
 * Declares one operation that produces bytes from a slice, given by offset and length, of an input
 * array.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(byte[] input, int offset, int length);
}
