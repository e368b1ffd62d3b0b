package unnamed;

/**
 * Reads bits from a byte array, least significant bit of each byte first.
 */
public final class BitReader {

    public int bytePosition;
    public int bitOffset;
    public final byte[] data;
    public final int limit;

    /** @param data The data to be exposed by this wrapper. */
    public BitReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /**
     * Reads a single bit.
     *
     * @return {@code true} if the bit is 1, otherwise {@code false}.
     */
    public boolean readBoolean() {
        boolean returnValue = ((data[bytePosition] & 0xFF) >> bitOffset & 0x1) == 1;
        skipBits(1);
        return returnValue;
    }

    /**
     * Reads up to 32 bits.
     *
     * @param numBits The number of bits to read.
     * @return An integer whose bottom {@code numBits} bits hold the read values.
     */
    public int readBits(int numBits) {
        int byteOffset = bytePosition;
        // The first chunk takes at most the bits left in the current byte. With bitOffset 3 and
        // numBits 7, bits 3 to 7 of one byte come first, and the next byte is shifted left by 5.
        int bitsRead = Math.min(numBits, 8 - bitOffset);
        int nextByte = byteOffset + 1;
        int returnValue = ((data[byteOffset] & 0xFF) >> bitOffset) & (0xFF >> (8 - bitsRead));
        while (bitsRead < numBits) {
            returnValue |= (data[nextByte] & 0xFF) << bitsRead;
            bitsRead += 8;
            nextByte++;
        }

        skipBits(numBits);

        // Keeps the low numBits bits. For 32 the shift is 0, and every bit is kept.
        return returnValue & (0xFFFFFFFF >>> (32 - numBits));
    }

    /**
     * Skips bits.
     *
     * @param numBits The number of bits to skip.
     */
    public void skipBits(int numBits) {
        int numBytes = numBits / 8;

        bytePosition += numBytes;

        bitOffset += (numBits - (numBytes * 8));
        if (bitOffset > 7) {
            bytePosition++;
            bitOffset -= 8;
        }

        // The position must stay inside data. It may equal limit only on a byte boundary, after
        // all bits have been read.
        FutureUtils.checkNotNull(bytePosition >= 0 && (bytePosition < limit
                || (bytePosition == limit && bitOffset == 0)));
    }
}
