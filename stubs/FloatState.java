// Stands in for Compose's parcelable mutable float state.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(5);
    private float value;

    public FloatState(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(value);
    }
}
