// Stands in for Compose's linear gradient Brush between two packed offsets.
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.util.List;

public final class BrushState {
    final int[] colors;
    final long start;
    final long end;

    /**
     * tileMode is ignored; Compose uses it to paint beyond the start and end offsets.
     */
    public BrushState(List<ColorValues> colors, Object tileMode, long start, long end) {
        this.colors = new int[colors.size()];
        for (int i = 0; i < this.colors.length; i++) this.colors[i] = (int) colors.get(i).value;
        this.start = start;
        this.end = end;
    }

    /** Offsets with the same x run top to bottom; any other pair runs left to right. */
    Drawable drawable() {
        boolean vertical = start >>> 32 == end >>> 32;
        return new GradientDrawable(vertical ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.LEFT_RIGHT, colors);
    }
}
