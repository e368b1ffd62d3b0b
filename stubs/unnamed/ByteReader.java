// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ByteReader {
    public ByteReader(Object a) {}
    public int readUnsignedByte() { return 0; }
    public byte[] data;
    public int position;
    public int bytesLeft() { return 0; }
    public void setPosition(int a) {}
    public int readInt() { return 0; }
    public void readBytes(byte[] a, int b, int c) {}
}
