// Stands in for Compose's columnMeasurePolicy; only top arrangement is used.
package unnamed;

public final class ColumnMeasure {
    public static ColumnMeasurePolicy columnMeasurePolicy(ComposeObject arrangement, HorizontalAlignment alignment, Composer composer, int flags) {
        return new ColumnMeasurePolicy(alignment);
    }
}
