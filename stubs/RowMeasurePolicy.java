// Stands in for Compose's Row measure policy.
package unnamed;

public final class RowMeasurePolicy extends MeasurePolicy {
    RowMeasurePolicy(VerticalAlignment alignment) {
        super(ROW, alignment.gravity);
    }
}
