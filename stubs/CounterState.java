// Stands in for Compose's parcelable, observed mutable int state.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CounterState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(6);
    private int value;

    public CounterState(int value) {
        this.value = value;
    }

    public Integer get() {
        return value;
    }

    public int intValue() {
        return value;
    }

    /**
     * A write is seen at once by every reader, without the snapshot isolation of Compose's int
     * state.
     */
    public void set(int value) {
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
        dest.writeInt(value);
    }
}
