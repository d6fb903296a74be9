/*
 * Self-rescheduling progress reporter: invoke stores the scope and posts run, and each run posts
 * itself again after 1000 ms whether or not it reported.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.Continuation;

/** Kind 26, run once per player: every second of playback reports (url, position, duration) to onProgress. */
public final class QueueEffect implements TwoArgCallback, Runnable {
    static final long INTERVAL_MS = 1000L;
    final ExoPlayer player;
    final ValueState progressCallback;
    final int kind;
    /**
     * Set by invoke before the first post; run depends on it being non-null.
     */
    private EffectScope scope;

    public QueueEffect(ExoPlayer player, ValueState progressCallback, Continuation<?> completion, int kind) {
        this.player = player;
        this.progressCallback = progressCallback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.scope = (EffectScope) scope;
        this.scope.post(this, INTERVAL_MS);
        return VoidResult.INSTANCE;
    }

    @Override
    public void run() {
        // isPlaying is false while paused or buffering, so those ticks send nothing but still
        // reschedule, and reports resume within a second of playback.
        if (player.isPlaying() && player.getCurrentMediaItem() != null) {
            ((ThreeArgFunction) progressCallback.getValue()).invoke(player.getCurrentMediaItem().localConfiguration.uri.toString(),
                    player.getCurrentPosition(), player.getDuration());
        }
        scope.post(this, INTERVAL_MS);
    }
}
