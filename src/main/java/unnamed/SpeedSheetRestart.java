/*
 * Restart lambda that composes PlayerUi.SpeedSheet again with the visible flag, speed and
 * callbacks captured from the last call. It ORs 1 into the saved flags before calling
 * updateChangedFlags. That sets the force bit, so the call recomposes instead of being skipped.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** SpeedSheet's restart block. */
public final class SpeedSheetRestart implements TwoArgCallback {
    final boolean visible;
    final float speed;
    final NoArgCallback onDismiss;
    final OneArgCallback onSpeedSelected;
    final int flags;

    public SpeedSheetRestart(boolean visible, float speed, NoArgCallback onDismiss, OneArgCallback onSpeedSelected, int flags) {
        this.visible = visible;
        this.speed = speed;
        this.onDismiss = onDismiss;
        this.onSpeedSelected = onSpeedSelected;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PlayerUi.SpeedSheet(visible, speed, onDismiss, onSpeedSelected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return VoidResult.INSTANCE;
    }
}
