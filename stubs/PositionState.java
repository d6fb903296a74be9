// Stands in for a list layout's saved scroll position.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PositionState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);
    public int position;
    public int offset;
    public boolean fromEnd;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(offset);
        dest.writeInt(fromEnd ? 1 : 0);
    }
}
