// Stands in for Material's CircularProgressIndicator, as an indeterminate ProgressBar.
package unnamed;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

public final class ProgressIndicators {
    /** The mask's bit 0 set means the modifier takes its default. */
    public static void circularProgress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int flags, int mask) {
        // strokeWidth, trackColor, strokeCap and gapSize are ignored, though Material's indicator
        // draws with them.
        ProgressBar bar = (ProgressBar) NodeView.leaf(composer, (mask & 1) != 0 ? null : modifier, ProgressBar::new);
        bar.setIndeterminate(true);
        bar.setIndeterminateTintList(ColorStateList.valueOf((int) color));
    }
}
