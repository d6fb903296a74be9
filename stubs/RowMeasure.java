// Stands in for Compose's rowMeasurePolicy; only start arrangement is used.
package unnamed;

public final class RowMeasure {
    public static RowMeasurePolicy rowMeasurePolicy(ComposeObject arrangement, VerticalAlignment alignment, Composer composer, int flags) {
        return new RowMeasurePolicy(alignment);
    }
}
