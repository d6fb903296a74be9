// Stands in for Compose's Shape, drawn as an Android GradientDrawable shape.
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class Shape {
    final int shape;

    Shape(int shape) {
        this.shape = shape;
    }

    Drawable fill(long color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColor((int) color);
        return drawable;
    }
}
