/*
 * Restart lambda that composes PlayerUi.SmallSpinner again. It passes the saved flags with the
 * lowest bit (1) set through updateChangedFlags, so the call is forced to recompose.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** SmallSpinner's restart block (kind 6). */
public final class SpinnerRestart implements TwoArgCallback {
    final int flags;
    final int kind;

    public SpinnerRestart(int flags, int kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PlayerUi.SmallSpinner(RecomposeScopeImplKt.updateChangedFlags(flags | 1), (Composer) composer);
        return VoidResult.INSTANCE;
    }
}
