// Stands in for Compose's parcelable, observed mutable long state.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsStore implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(7);
    private long value;

    public SettingsStore(long value) {
        this.value = value;
    }

    public long get() {
        return value;
    }

    public void set(long value) {
        if (this.value == value) return;
        this.value = value;
        // Asks for a recomposition directly, rather than through Compose's snapshot system as the
        // library's state does.
        ComposeHost.recomposeSoon();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(value);
    }
}
