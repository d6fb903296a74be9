// Stands in for a library's parcelable key with string extras.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class KeyWithExtras implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(3);
    public final String key;
    public final Map<String, String> extras;

    public KeyWithExtras(String key, Map<String, String> extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeInt(extras.size());
        for (Map.Entry<String, String> extra : extras.entrySet()) {
            dest.writeString(extra.getKey());
            dest.writeString(extra.getValue());
        }
    }
}
