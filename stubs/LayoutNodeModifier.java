// Stands in for Compose's LayoutModifierNode.
package unnamed;

public interface LayoutNodeModifier {
    MeasuredResult measure(MeasuringScope scope, MeasurableElement measurable, long constraints);

    /**
     * These intrinsic methods must all be implemented here, while Compose's LayoutModifierNode
     * gives them default bodies.
     */
    int minIntrinsicWidth(IntrinsicScope scope, MeasurableElement measurable, int size);

    int minIntrinsicHeight(IntrinsicScope scope, MeasurableElement measurable, int size);

    int maxIntrinsicWidth(IntrinsicScope scope, MeasurableElement measurable, int size);

    int maxIntrinsicHeight(IntrinsicScope scope, MeasurableElement measurable, int size);
}
