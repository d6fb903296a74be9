// Stands in for a staggered grid layout's saved state.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class GridSavedState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(9);
    public int anchorPosition;
    public int visibleAnchorPosition;
    public int offsetCount;
    public int[] offsets;
    public int lookupCount;
    public int[] lookup;
    public boolean reverseLayout;
    public boolean anchorFromEnd;
    public boolean rtl;
    public List spanItems;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(anchorPosition);
        dest.writeInt(visibleAnchorPosition);
        writeInts(dest, offsetCount, offsets);
        writeInts(dest, lookupCount, lookup);
        dest.writeInt(reverseLayout ? 1 : 0);
        dest.writeInt(anchorFromEnd ? 1 : 0);
        dest.writeInt(rtl ? 1 : 0);
        dest.writeList(spanItems);
    }

    /** The count, then the array only when it has entries, as ParcelCreator reads them. */
    static void writeInts(Parcel dest, int count, int[] values) {
        dest.writeInt(count);
        if (count > 0) dest.writeIntArray(values);
    }
}
