// Stands in for a library's parcelable int holder.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntValueHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }
}
