/*
 * Schedules automatic retries after failures and holds the retry helper that the online-switch
 * effect also uses.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.Continuation;

/**
 * Kind 8, run for each retry count: attempts 1 to 3 of a failed stream retry by themselves, after a
 * pause that grows with the attempt.
 */
public final class PlayerEffect implements TwoArgCallback {
    static final long RETRY_DELAY_MS = 2000L;
    final ExoPlayer player;
    final CounterState retryCount;
    final ValueState errorMessage;
    final ValueState buffering;
    final int kind;

    public PlayerEffect(ExoPlayer player, CounterState retryCount, ValueState errorMessage, ValueState buffering, Continuation<?> completion, int kind) {
        this.player = player;
        this.retryCount = retryCount;
        this.errorMessage = errorMessage;
        this.buffering = buffering;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        int attempt = retryCount.intValue();
        // The delay grows linearly: attempt 1 waits 2000 ms, attempt 2 waits 4000 ms, attempt 3
        // waits 6000 ms; a count of zero, as after reaching ready, or above 3 schedules nothing
        // and leaves the error shown.
        if (attempt >= 1 && attempt <= 3) ((EffectScope) scope).post(() -> retry(player, errorMessage, buffering), RETRY_DELAY_MS * attempt);
        return VoidResult.INSTANCE;
    }

    /** Clears the error and prepares the stream again; nothing to do when no error is shown. */
    static void retry(ExoPlayer player, ValueState errorMessage, ValueState buffering) {
        // Returning early makes a late delayed retry harmless once the error was already cleared,
        // for example by the online switch.
        if (errorMessage.getValue() == null) return;
        errorMessage.setValue(null);
        buffering.setValue(true);
        player.prepare();
    }
}
