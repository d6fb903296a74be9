// Stands in for a library's parcelled record: one string that it reads back itself.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);
    public final String value;

    public ParcelRecord(Parcel parcel) {
        value = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
