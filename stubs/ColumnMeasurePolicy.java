// Stands in for Compose's Column measure policy.
package unnamed;

public final class ColumnMeasurePolicy extends MeasurePolicy {
    ColumnMeasurePolicy(HorizontalAlignment alignment) {
        super(COLUMN, alignment.gravity);
    }
}
