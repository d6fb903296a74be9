/*
 * Applies a choice to the player: a speed for kind 6, or track parameters for any other kind.
 * target is a FloatState holding the speed for kind 6 and UserPreferences otherwise, and the cast
 * fails if the two don't match. The sheet is closed and focus requested only after the player and
 * the preferences are updated.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;

import com.iplayertv.firetv.data.UserPreferences;

/**
 * Kind 6 sets the chosen speed; kind 7 applies the chosen track parameters and saves them as the
 * preferences applySavedPreferences reads. Either closes its sheet and gives the focus back.
 */
public final class SpeedCallback implements OneArgCallback {
    final ExoPlayer player;
    final Object target;
    final ValueState open;
    final FocusHandle rootFocus;
    final int kind;

    public SpeedCallback(ExoPlayer player, Object target, ValueState open, FocusHandle rootFocus, int kind) {
        this.player = player;
        this.target = target;
        this.open = open;
        this.rootFocus = rootFocus;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object choice) {
        if (kind == 6) {
            player.setPlaybackSpeed((Float) choice);
            ((FloatState) target).set((Float) choice);
        } else {
            TrackSelectionParameters parameters = (TrackSelectionParameters) choice;
            player.setTrackSelectionParameters(parameters);
            boolean textOff = parameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT);
            ((UserPreferences) target).prefs.edit()
                    .putInt("video_quality_cap", parameters.maxVideoHeight == Integer.MAX_VALUE ? 0 : parameters.maxVideoHeight)
                    .putString("audio_language", parameters.preferredAudioLanguages.isEmpty() ? null : parameters.preferredAudioLanguages.get(0))
                    .putString("subtitle_language", textOff ? "" : parameters.preferredTextLanguages.isEmpty() ? null : parameters.preferredTextLanguages.get(0))
                    .apply();
        }
        open.setValue(false);
        rootFocus.requestFocus();
        return VoidResult.INSTANCE;
    }
}
