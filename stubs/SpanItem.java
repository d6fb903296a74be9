// Stands in for a staggered grid's saved full-span item.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SpanItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(8);
    public int position;
    public int gapDirection;
    public boolean hasGap;
    public int[] gaps;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(gapDirection);
        dest.writeInt(hasGap ? 1 : 0);
        GridSavedState.writeInts(dest, gaps == null ? 0 : gaps.length, gaps);
    }
}
