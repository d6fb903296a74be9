/*
 * Builds the ExoPlayer with noisy-audio handling on only for non-live streams, so live playback is
 * not paused by it.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerFactory {
    /** Streams that are not live pause when audio output becomes noisy, as on unplugging headphones. */
    public static ExoPlayer create(Context context, boolean notLive) {
        return new ExoPlayer.Builder(context).setHandleAudioBecomingNoisy(notLive).build();
    }
}
