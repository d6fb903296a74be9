// Stands in for Compose's LayoutWeightElement: a share of what a row or column has left.
package unnamed;

public final class WeightModifier extends Modifier {
    final float weight;
    final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
