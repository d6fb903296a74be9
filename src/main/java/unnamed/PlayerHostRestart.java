/*
 * Captures every argument of one PlayerContent call so Compose can run that scope again with the
 * same inputs when it is invalidated, returning the void marker.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.iplayertv.firetv.data.UserPreferences;

/** PlayerContent's restart block. */
public final class PlayerHostRestart implements TwoArgCallback {
    final ReadyState readyState;
    final ThreeArgFunction onProgress;
    final TwoArgCallback onPlayerEvent;
    final NoArgCallback onBack;
    final TwoArgCallback onNext;
    final TwoArgCallback onPrevious;
    final ConnectivityObserver connectivity;
    final UserPreferences userPreferences;
    final Modifier modifier;
    /**
     * The caller's changed bits as they were passed to PlayerContent, kept unaltered until the
     * restart.
     */
    final int flags;

    public PlayerHostRestart(ReadyState readyState, ThreeArgFunction onProgress, TwoArgCallback onPlayerEvent, NoArgCallback onBack,
            TwoArgCallback onNext, TwoArgCallback onPrevious, ConnectivityObserver connectivity, UserPreferences userPreferences,
            Modifier modifier, int flags) {
        this.readyState = readyState;
        this.onProgress = onProgress;
        this.onPlayerEvent = onPlayerEvent;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.connectivity = connectivity;
        this.userPreferences = userPreferences;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // flags | 1 sets bit 0, the force bit, so the restarted call recomposes instead of
        // skipping; updateChangedFlags then prepares the remaining bits for a restart, and the
        // composer given to the restart is the one used.
        PlayerUi.PlayerContent(readyState, onProgress, onPlayerEvent, onBack, onNext, onPrevious, connectivity, userPreferences, modifier,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return VoidResult.INSTANCE;
    }
}
