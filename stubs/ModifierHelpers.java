// Stands in for Compose's materializeModifier and focusable.
package unnamed;

public final class ModifierHelpers {
    /** No composed modifiers exist here, so a modifier is already what it applies. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier focusable(Modifier modifier) {
        return ViewModifier.on(modifier, ViewModifier.FOCUSABLE, null, null);
    }
}
