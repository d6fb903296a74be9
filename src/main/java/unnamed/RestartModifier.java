/*
 * Captures LoadingScreen's modifier and flags so Compose can call it again; the byte argument is
 * not stored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** LoadingScreen's restart block (kind 2): runs it again with its modifier, forcing the run. */
public final class RestartModifier implements TwoArgCallback {
    final Modifier modifier;
    /**
     * The caller's original changed bits, adjusted only when the restart runs.
     */
    final int flags;
    final int kind;

    public RestartModifier(Modifier modifier, int flags, int kind, byte unused) {
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PlayerUi.LoadingScreen(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return VoidResult.INSTANCE;
    }
}
