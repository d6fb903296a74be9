/*
 * Reads the callback from its state at call time, so a recomposition that replaces it takes effect
 * without rebuilding this action; the player's current position travels with the ReadyState.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/** Kind 0 moves to the previous entry, kind 1 to the next, through the latest callback in the state. */
public final class PlayerHostAction implements NoArgCallback {
    final ReadyState readyState;
    final ExoPlayer player;
    final ValueState callback;
    final int kind;

    public PlayerHostAction(ReadyState readyState, ExoPlayer player, ValueState callback, int kind) {
        this.readyState = readyState;
        this.player = player;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((TwoArgCallback) callback.getValue()).invoke(readyState, player.getCurrentPosition());
    }
}
