/*
 * Captures one PlayerScreen call's arguments, including the whole UI state and the retry callback,
 * so Compose can rerun that scope with the same inputs when it is invalidated.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.iplayertv.firetv.data.UserPreferences;

/** PlayerScreen's restart block. */
public final class PlayerStateRestart implements TwoArgCallback {
    final PlaybackUiState state;
    final ThreeArgFunction onProgress;
    final TwoArgCallback onPlayerEvent;
    final NoArgCallback onBack;
    final NoArgCallback onRetry;
    final TwoArgCallback onNext;
    final TwoArgCallback onPrevious;
    final ConnectivityObserver connectivity;
    final UserPreferences userPreferences;
    final Modifier modifier;
    /**
     * The caller's changed bits as they were passed to PlayerScreen, kept unaltered until the
     * restart.
     */
    final int flags;

    public PlayerStateRestart(PlaybackUiState state, ThreeArgFunction onProgress, TwoArgCallback onPlayerEvent, NoArgCallback onBack,
            NoArgCallback onRetry, TwoArgCallback onNext, TwoArgCallback onPrevious, ConnectivityObserver connectivity,
            UserPreferences userPreferences, Modifier modifier, int flags) {
        this.state = state;
        this.onProgress = onProgress;
        this.onPlayerEvent = onPlayerEvent;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.connectivity = connectivity;
        this.userPreferences = userPreferences;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Setting bit 0, the force bit, makes the rerun recompose instead of skipping;
        // updateChangedFlags prepares the other bits for a restart, and the restart's composer is
        // used.
        PlayerUi.PlayerScreen(state, onProgress, onPlayerEvent, onBack, onRetry, onNext, onPrevious, connectivity, userPreferences, modifier,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return VoidResult.INSTANCE;
    }
}
