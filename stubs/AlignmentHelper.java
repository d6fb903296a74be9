// Stands in for Compose's maybeCachedBoxMeasurePolicy.
package unnamed;

public final class AlignmentHelper {
    public static MeasurePolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored; Compose passes the minimum constraints to children
        // when it is true.
        return new MeasurePolicy(MeasurePolicy.BOX, alignment.gravity);
    }
}
