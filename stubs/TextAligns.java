// Stands in for Compose's TextAlign, as an Android gravity.
package unnamed;

import android.view.Gravity;

public final class TextAligns {
    public static Integer center() {
        return Gravity.CENTER_HORIZONTAL;
    }
}
