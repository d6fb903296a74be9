/*
 * Effect body that, when none of the holding conditions applies, posts one delayed task that hides
 * the controller and hands focus back to the player root.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.coroutines.Continuation;

/** Hides visible controls after a while, unless buffering, an error or their focus keeps them. */
public final class PlayerViewEffect implements TwoArgCallback {
    static final long HIDE_DELAY_MS = 5000L;
    final ExoPlayer player;
    final ValueState controlsVisible;
    final ValueState buffering;
    final ValueState errorMessage;
    final ValueState controlsFocused;
    final ValueState playerViewRef;
    final FocusHandle rootFocus;

    public PlayerViewEffect(ExoPlayer player, ValueState controlsVisible, ValueState buffering, ValueState errorMessage,
            ValueState controlsFocused, ValueState playerViewRef, FocusHandle rootFocus, Continuation<?> completion) {
        this.player = player;
        this.controlsVisible = controlsVisible;
        this.buffering = buffering;
        this.errorMessage = errorMessage;
        this.controlsFocused = controlsFocused;
        this.playerViewRef = playerViewRef;
        this.rootFocus = rootFocus;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Any of these returns without posting, so controls stay while already hidden, loading,
        // failed or focused; the effect must run again when one of these changes to start a new
        // countdown.
        if (!(Boolean) controlsVisible.getValue() || (Boolean) buffering.getValue() || errorMessage.getValue() != null
                || (Boolean) controlsFocused.getValue()) {
            return VoidResult.INSTANCE;
        }
        ((EffectScope) scope).post(() -> {
            // Runs 5000 ms after the effect; the state goes false before the view hides, and the
            // root takes focus back from the now hidden controls.
            controlsVisible.setValue(false);
            PlayerView view = (PlayerView) playerViewRef.getValue();
            // The view may not exist yet, in which case only the state changes.
            if (view != null) view.hideController();
            rootFocus.requestFocus();
        }, HIDE_DELAY_MS);
        return VoidResult.INSTANCE;
    }
}
