/*
 * Parcelable key that adds a label and a detail string to TaggedItem's key. Equality and hashing
 * cover all three fields, and the Parcel constructor reads them in the order writeToParcel writes
 * them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TitledKey extends TaggedItem {
  public static final Parcelable.Creator<TitledKey> CREATOR = new TitledKeyCreator();
  public final String detail;
  public final String label;
  
  public TitledKey(String paramString1, String paramString2) {
    super(paramString1);
    // The two-string constructor always leaves label null.
    label = null;
    detail = paramString2;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject) {
      return true;
    }
    if (paramObject != null) {
      if (getClass() != paramObject.getClass()) {
        return false;
      }
      TitledKey other = (TitledKey)paramObject;
      // key is compared with key.equals, so it must be non-null. label and detail are compared
      // with Objects.equal.
      if ((!key.equals(other.key)) || (!Objects.equal(label, other.label)) || (!Objects.equal(detail, other.detail))) {
        return false;
      }
    }
    else {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode() {
    int i = key.hashCode();
    String str = label;
    int j = 0;
    int k;
    if (str != null) {
      k = str.hashCode();
    } else {
      k = 0;
    }
    // The hash is ((527 + keyHash) * 31 + labelHash) * 31 + detailHash, with null strings counting
    // as 0. For a key hash of 1 and both strings null, that is 528 * 31 * 31 = 507408.
    k = (i + 527) * 31 + k;
    str = detail;
    i = j;
    if (str != null) {
      i = str.hashCode();
    }
    return k * 31 + i;
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt) {
    paramParcel.writeString(key);
    paramParcel.writeString(label);
    paramParcel.writeString(detail);
  }
  
  /**
   * Reads must follow writeToParcel's key, label, detail order, or the fields end up swapped.
   */
  public TitledKey(Parcel paramParcel) {
    super(paramParcel.readString());
    label = paramParcel.readString();
    detail = paramParcel.readString();
  }
}
