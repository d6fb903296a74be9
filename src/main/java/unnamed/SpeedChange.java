/*
 * Dismiss callback for a sheet. It first sets open to false, then requests focus on rootFocus, and
 * returns VoidResult.
 */
package unnamed;

/** Closes the speed sheet (kind 0) or the track dialog (kind 1) and gives the focus back to the player. */
public final class SpeedChange implements NoArgCallback {
    final ValueState open;
    final FocusHandle rootFocus;
    final int kind;

    public SpeedChange(ValueState open, FocusHandle rootFocus, int kind) {
        this.open = open;
        this.rootFocus = rootFocus;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        open.setValue(false);
        rootFocus.requestFocus();
        return VoidResult.INSTANCE;
    }
}
