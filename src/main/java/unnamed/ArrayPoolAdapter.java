package unnamed;

/**
 * Supplies byte arrays from an {@link ArrayCache}, or new ones when no cache is set.
 */
public final class ArrayPoolAdapter implements FrameDecoder.Allocator {
    public final ArrayCache arrayPool;
    public final BitmapCache strategy;

    public ArrayPoolAdapter(BitmapCache strategy, ArrayCache arrayPool) {
        this.strategy = strategy;
        this.arrayPool = arrayPool;
    }

    @Override
    public byte[] allocateBytes(int size) {
        ArrayCache arrayPool = this.arrayPool;
        if (arrayPool == null) {
            return new byte[size];
        }
        return arrayPool.get(size, byte[].class);
    }
}
