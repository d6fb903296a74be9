// Stands in for Compose's BoxScopeInstance.
package unnamed;

public final class BoxScopeImpl {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    /**
     * Builds on the empty modifier, unlike Compose's align, which extends the modifier it is
     * called on.
     */
    public Modifier align(BoxAlignment alignment) {
        return ViewModifier.on(DefaultModifier.INSTANCE, ViewModifier.ALIGN, alignment, null);
    }
}
