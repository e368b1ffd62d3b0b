/*
 * Runnable that removes one item from its owner, updates the owner at a saved position, and then
 * dispatches the item with the mode, timestamp and keep-alive flag captured when it was built.
 */
package unnamed;

public final class DeferredUpdate implements Runnable {
    public final MeasurementOwner owner;
    public final MeasurementItem item;
    public final long position;
    public final int mode;
    public final long timestamp;
    public final boolean keepAlive;

    public DeferredUpdate(final MeasurementOwner owner, final MeasurementItem item, final long position, final int mode, final long timestamp, final boolean keepAlive) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.mode = mode;
        this.timestamp = timestamp;
        this.keepAlive = keepAlive;
    }

    @Override
    public void run() {
        // The removal comes first, then the update, then the dispatch, always in that order.
        owner.removeItem(item);

        this.owner.update(position, false);

        MeasurementOwner.dispatch(owner, item, mode, timestamp, true, keepAlive);
    }
}
