// Stands in for Compose's CircleShape.
package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class FocusShapes {
    public static final Shape CIRCLE = new Shape(GradientDrawable.OVAL);
}
