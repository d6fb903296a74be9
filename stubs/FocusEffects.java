// Stands in for the TV focus indication: the node grows and shows its shape while focused.
package unnamed;

public final class FocusEffects {
    public static Modifier scaleOnFocus(Modifier modifier, Shape shape, float scale) {
        return ViewModifier.on(modifier, ViewModifier.SCALE_ON_FOCUS, scale, shape);
    }
}
