/*
 * Keeps per-ViewHolder animation info for a layout pass, mapping each holder to a pooled
 * InfoRecord whose flag bits record whether pre-layout info, post-layout info or an appear mark is
 * present. The record methods create a record on first use and OR in their bit. popFromInfo
 * returns one side and clears its bit, removing and recycling the record once neither PRE nor POST
 * remains. removeViewHolder drops a holder from both infoMap and changedHolderPool. Removed
 * records go back to the shared static POOL, so a removed record must not be used afterwards.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.RecyclerView;

public class ItemInfoStore {
    public final SimpleArrayMap<RecyclerView.ViewHolder, InfoRecord> infoMap = new SimpleArrayMap<>();
    public final SparseObjectArray<RecyclerView.ViewHolder> changedHolderPool = new SparseObjectArray<>(10);

    /**
     * Sets only the appear bit and stores no info; a record created here holds flags 0b001 until
     * another call adds to it.
     */
    public void markAppeared(RecyclerView.ViewHolder holder) {
        InfoRecord info = infoMap.getOrDefault(holder, null);
        if (info == null) {
            info = InfoRecord.obtain();
            infoMap.put(holder, info);
        }
        info.flags |= InfoRecord.FLAG_APPEAR;
    }

    /**
     * Stores the info object by reference; a second call for the same holder replaces the earlier
     * postInfo and leaves the bit set.
     */
    public void recordPostLayoutInfo(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = infoMap.getOrDefault(holder, null);
        if (record == null) {
            record = InfoRecord.obtain();
            infoMap.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= InfoRecord.FLAG_POST;
    }

    /**
     * Mirrors recordPostLayoutInfo for the pre-layout side; preInfo is overwritten on repeat
     * calls.
     */
    public void recordPreLayoutInfo(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = infoMap.getOrDefault(holder, null);
        if (record == null) {
            record = InfoRecord.obtain();
            infoMap.put(holder, record);
        }
        record.preInfo = info;
        record.flags |= InfoRecord.FLAG_PRE;
    }

    public boolean isAppeared(RecyclerView.ViewHolder holder) {
        final InfoRecord record = infoMap.getOrDefault(holder, null);
        return record != null && ((record.flags & InfoRecord.FLAG_APPEAR) != 0);
    }

    /**
     * Returns null when the holder has no record or the requested bit is not set, so popping the
     * same side twice yields null the second time. Example: flags PRE|POST (0b1100) popped with
     * FLAG_PRE returns preInfo and leaves 0b1000, so the record stays for a later POST pop.
     */
    public final RecyclerView.ItemAnimator.ItemHolderInfo popFromInfo(RecyclerView.ViewHolder vh, int flag) {
        final int index = infoMap.indexOfKey(vh);
        if (index < 0) {
            return null;
        }
        final InfoRecord record = infoMap.valueAt(index);
        if (record != null && (record.flags & flag) != 0) {
            record.flags &= ~flag;
            final RecyclerView.ItemAnimator.ItemHolderInfo info;
            if (flag == InfoRecord.FLAG_PRE) {
                info = record.preInfo;
            } else {
                if (flag == InfoRecord.FLAG_POST) {
                    info = record.postInfo;
                } else {
                    // Reached only when flag has a bit set in the record but is neither PRE nor
                    // POST; that bit has already been cleared by then.
                    throw new IllegalArgumentException("Must provide flag PRE or POST");
                }
            }
            // if no pre or post flag is left, clear.
            if ((record.flags & (InfoRecord.FLAG_PRE | InfoRecord.FLAG_POST)) == 0) {
                // An appear bit alone does not keep the record: flags 0b1001 popped with FLAG_POST
                // become 0b0001, and the record is still removed and recycled.
                infoMap.removeAt(index);
                InfoRecord.recycle(record);
            }
            return info;
        }
        return null;
    }

    public void removeAppearFlag(RecyclerView.ViewHolder holder) {
        final InfoRecord record = infoMap.getOrDefault(holder, null);
        if (record == null) {
            return;
        }
        record.flags &= ~InfoRecord.FLAG_APPEAR;
    }

    public void removeViewHolder(RecyclerView.ViewHolder holder) {
        // Scans from the end and stops at the first match, so at most one pool slot per holder is
        // released per call.
        for (int i = changedHolderPool.size() - 1; i >= 0; i--) {
            if (holder == changedHolderPool.valueAt(i)) {
                SparseObjectArray<RecyclerView.ViewHolder> pool = changedHolderPool;
                Object removed = pool.values[i];
                if (removed != SparseObjectArray.DELETED) {
                    // the slot is marked as deleted and compacted later
                    changedHolderPool.values[i] = SparseObjectArray.DELETED;
                    changedHolderPool.garbage = true;
                }
                break;
            }
        }
        // remove returns null when the holder had no record, and then nothing is recycled.
        final InfoRecord info = infoMap.remove(holder);
        if (info != null) {
            InfoRecord.recycle(info);
        }
    }

    /**
     * Mutable entry for one holder; the three flag constants are distinct bits, so any combination
     * can be set at once.
     */
    public static class InfoRecord {

        static final int FLAG_APPEAR = 0b001;

        static final int FLAG_POST = 0b1000;

        static final int FLAG_PRE = 0b0100;

        public int flags;
        public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
        public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;
        public static ObjectPool<InfoRecord> POOL = new BoundedObjectPool<>(20);

        /**
         * Reuses a pooled record when one is available and allocates a new one otherwise.
         */
        public static InfoRecord obtain() {
            InfoRecord record = POOL.acquire();
            return (record == null) ? new InfoRecord() : record;
        }

        /**
         * Clears every field before release, so a record taken again through obtain starts with no
         * flags and no info.
         */
        public static void recycle(InfoRecord record) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            POOL.release(record);
        }
    }

    public interface ProcessCallback { }
}
