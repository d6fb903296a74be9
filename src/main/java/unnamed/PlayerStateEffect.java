/*
 * Registers as a player listener and returns a disposer that removes it and releases the player,
 * tying the player's lifetime to this effect. The listener writes shared states that other code
 * reads: buffering and error, retryCount for delayed retries, tracks for the captions key.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Set up once per player: mirrors buffering, errors, tracks and track parameters into their states,
 * counts automatic retries of errors met while online, moves to the next entry when playback ends,
 * and releases the player when it is disposed.
 */
public final class PlayerStateEffect implements OneArgCallback, Player.Listener {
    final ExoPlayer player;
    final ReadyState readyState;
    final ValueState buffering;
    final CounterState retryCount;
    final ValueState errorMessage;
    final ValueState progressCallback;
    final ValueState nextCallback;
    final ValueState tracks;
    final ValueState trackParams;
    final ConnectivityObserver connectivity;

    public PlayerStateEffect(ExoPlayer player, ReadyState readyState, ValueState buffering, CounterState retryCount, ValueState errorMessage,
            ValueState progressCallback, ValueState nextCallback, ValueState tracks, ValueState trackParams, ConnectivityObserver connectivity) {
        this.player = player;
        this.readyState = readyState;
        this.buffering = buffering;
        this.retryCount = retryCount;
        this.errorMessage = errorMessage;
        this.progressCallback = progressCallback;
        this.nextCallback = nextCallback;
        this.tracks = tracks;
        this.trackParams = trackParams;
        this.connectivity = connectivity;
    }

    @Override
    public Object invoke(Object scope) {
        player.addListener(this);
        return (NoArgCallback) () -> {
            player.removeListener(this);
            // Removal precedes release, and this disposer is the only place in the shown code that
            // releases the player.
            player.release();
            return VoidResult.INSTANCE;
        };
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Every state other than buffering clears the flag, including idle after an error.
        buffering.setValue(state == Player.STATE_BUFFERING);
        // Reaching ready resets the counter to 0, so the retry effect schedules nothing and the
        // next failure starts again at attempt 1.
        if (state == Player.STATE_READY) retryCount.set(0);
        // Only the ended state goes on; progress is then reported with the duration as position,
        // marking the entry complete.
        if (state != Player.STATE_ENDED) return;
        ((ThreeArgFunction) progressCallback.getValue()).invoke(readyState.url, player.getDuration(), player.getDuration());
        if (readyState.hasNext) ((TwoArgCallback) nextCallback.getValue()).invoke(readyState, player.getCurrentPosition());
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        errorMessage.setValue(error.getMessage());
        // Offline failures keep the message but are not counted, so no delayed retry is scheduled;
        // e.g. two online failures before ready give count 2 and a 4000 ms wait.
        if (connectivity.isOnline()) retryCount.set(retryCount.intValue() + 1);
    }

    @Override
    public void onTracksChanged(Tracks current) {
        tracks.setValue(current);
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        trackParams.setValue(parameters);
    }
}
