/*
 * Effect body keyed on connectivity: when the online flag reads true it hands the player to the
 * shared retry helper, which does nothing unless an error is shown.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.Continuation;

/** Run on each switch of the online flag: coming back online retries a failed stream at once. */
public final class PlayerAction implements TwoArgCallback {
    final ExoPlayer player;
    final ValueState online;
    final ValueState errorMessage;
    final CounterState retryCount;
    final ValueState buffering;

    public PlayerAction(ExoPlayer player, ValueState online, ValueState errorMessage, CounterState retryCount, ValueState buffering, Continuation<?> completion) {
        this.player = player;
        this.online = online;
        this.errorMessage = errorMessage;
        this.retryCount = retryCount;
        this.buffering = buffering;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // An immediate retry, unlike the delayed automatic attempts; a switch to offline leaves
        // any error in place for the next switch back.
        if ((Boolean) online.getValue()) PlayerEffect.retry(player, errorMessage, buffering);
        return VoidResult.INSTANCE;
    }
}
