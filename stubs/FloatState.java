// Stands in for Compose's parcelable, observed mutable float state.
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

    /**
     * A write is seen at once by every reader, without the snapshot isolation of Compose's float
     * state.
     */
    public void set(float value) {
        if (this.value == value) return;
        this.value = value;
        ComposeHost.recomposeSoon();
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
