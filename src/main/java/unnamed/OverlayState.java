/*
 * Wraps an observable shown flag together with whether the overlay can be dismissed and what runs
 * on dismissal.
 */
package unnamed;

/** Something a screen puts over the player: while shown, the player's own controls stay hidden. */
public final class OverlayState {
    final ValueState shown;
    public final boolean dismissible;
    final NoArgCallback onDismiss;

    public OverlayState(ValueState shown, boolean dismissible, NoArgCallback onDismiss) {
        this.shown = shown;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
    }

    public boolean isShown() {
        // The flag must hold a non-null Boolean; each call reads its current value, so callers see
        // changes without keeping a copy.
        return (Boolean) shown.getValue();
    }
}
