/*
 * Immutable, parcelable group of one or more Format objects. Equality and the cached hash both
 * depend on the array contents. writeToParcel and the Parcel constructor must read and write
 * fields in the same order: the count first, then each format.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TrackGroup implements Parcelable {
    public final int length;
    public final Format[] formats;
    /**
     * A zero means not yet computed; hashCode fills it on first use and then reuses it.
     */
    public int hashCodeCache;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * checkArgument rejects an empty array, so groups built here always hold at least one format.
     */
    public TrackGroup(Format... formatArr) {
        FutureUtils.checkArgument(formatArr.length > 0);
        this.formats = formatArr;
        this.length = formatArr.length;
    }

    /**
     * Compares by reference, not equals, and returns -1 when this exact object is absent.
     */
    public int indexOf(Format format) {
        int i = 0;
        while (true) {
            Format[] formatArr = this.formats;
            if (i >= formatArr.length) {
                return -1;
            }
            if (format == formatArr[i]) {
                return i;
            }
            i++;
        }
    }

    /**
     * Two groups are equal only if both are exactly TrackGroup and their arrays match element by
     * element with equals.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && TrackGroup.class == obj.getClass() && this.length == ((TrackGroup) obj).length && Arrays.equals(this.formats, ((TrackGroup) obj).formats);
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = 527 + Arrays.hashCode(this.formats);
        }
        return this.hashCodeCache;
    }

    /**
     * Writes the count followed by each format, which is the order the Parcel constructor reads
     * back.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.length);
        for (int i2 = 0; i2 < this.length; i2++) {
            parcel.writeParcelable(this.formats[i2], 0);
        }
    }

    /**
     * Unlike the varargs constructor, this one does not check the count, so a parcel with count 0
     * yields an empty group.
     */
    public TrackGroup(Parcel parcel) {
        this.length = parcel.readInt();
        this.formats = new Format[this.length];
        for (int i = 0; i < this.length; i++) {
            this.formats[i] = (Format) parcel.readParcelable(Format.class.getClassLoader());
        }
    }

    /**
     * Android uses this creator to rebuild groups and arrays of groups from a Parcel.
     */
    public static final Parcelable.Creator<TrackGroup> CREATOR = new Parcelable.Creator<TrackGroup>() {
        @Override
        public TrackGroup createFromParcel(Parcel parcel) {
            return new TrackGroup(parcel);
        }

        @Override
        public TrackGroup[] newArray(int i) {
            return new TrackGroup[i];
        }
    };
}
