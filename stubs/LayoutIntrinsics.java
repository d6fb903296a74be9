// Stands in for Compose's NodeMeasuringIntrinsics: intrinsic sizes by running the node's measure block.
package unnamed;

import android.view.View.MeasureSpec;

public final class LayoutIntrinsics {
    public static int minIntrinsicWidth(LayoutModifierImpl node, IntrinsicScope scope, MeasurableElement measurable, int height) {
        return measure(node, scope, measurable, MeasureSpec.UNSPECIFIED, exactly(height)).width;
    }

    /**
     * Here max equals min, measuring the real child; Compose's NodeMeasuringIntrinsics asks the
     * child for its max intrinsic size instead.
     */
    public static int maxIntrinsicWidth(LayoutModifierImpl node, IntrinsicScope scope, MeasurableElement measurable, int height) {
        return minIntrinsicWidth(node, scope, measurable, height);
    }

    public static int minIntrinsicHeight(LayoutModifierImpl node, IntrinsicScope scope, MeasurableElement measurable, int width) {
        return measure(node, scope, measurable, exactly(width), MeasureSpec.UNSPECIFIED).height;
    }

    public static int maxIntrinsicHeight(LayoutModifierImpl node, IntrinsicScope scope, MeasurableElement measurable, int width) {
        return minIntrinsicHeight(node, scope, measurable, width);
    }

    private static int exactly(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    private static MeasuredResult measure(LayoutModifierImpl node, IntrinsicScope scope, MeasurableElement measurable, int widthSpec, int heightSpec) {
        return (MeasuredResult) node.measureBlock.invoke(scope, measurable, new ConstraintsValue(ConstraintsValue.pack(widthSpec, heightSpec)));
    }
}
