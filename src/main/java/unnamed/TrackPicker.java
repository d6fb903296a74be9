/*
 * Reads the player's track groups in two ways: to count the tracks of one type, and to build a
 * sheet of track buttons. Each button hands onApply a complete TrackSelectionParameters, made from
 * the current parameters with a single change.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;

/** Track types are media3's: 2 video, 1 audio, 3 text. */
public final class TrackPicker {
    /**
     * Sums group lengths rather than counting groups: two audio groups of 1 and 2 tracks give 3.
     */
    public static int countTracks(Tracks tracks, int type) {
        int count = 0;
        for (Tracks.Group group : tracks.getGroups()) {
            if (group.getType() == type) count += group.length;
        }
        return count;
    }

    /**
     * A sheet with a button for each video, audio and text track and one that turns subtitles off.
     * A choice becomes parameters the way saved preferences are kept: a height cap, an audio
     * language, a subtitle language or text turned off.
     */
    public static void trackDialog(Tracks tracks, TrackSelectionParameters parameters, OneArgCallback onApply, NoArgCallback onDismiss,
            Composer composer, int flags) {
        SheetComposables.modalSheet(true, onDismiss, null, 0L, null, null, null, 0L, 0F, new LambdaContent((TwoArgCallback) (c, f) -> {
            boolean hasText = false;
            for (Tracks.Group group : tracks.getGroups()) {
                for (int i = 0; i < group.length; i++) {
                    Format format = group.getTrackFormat(i);
                    // Each button starts from the current parameters, so choosing one kind of
                    // track keeps the choices already made for the others.
                    TrackSelectionParameters.Builder choice = parameters.buildUpon();
                    String label;
                    if (group.getType() == C.TRACK_TYPE_VIDEO) {
                        // Caps only the height and leaves the width at Integer.MAX_VALUE, so a
                        // track 720 pixels high gives a cap of 720.
                        choice.setMaxVideoSize(Integer.MAX_VALUE, format.height);
                        label = "Video " + format.height + "p";
                    } else if (group.getType() == C.TRACK_TYPE_AUDIO) {
                        choice.setPreferredAudioLanguage(format.language);
                        label = "Audio " + format.language;
                    } else if (group.getType() == C.TRACK_TYPE_TEXT) {
                        hasText = true;
                        // Also re-enables text, so picking a language after Subtitles off turns
                        // subtitles back on.
                        choice.setPreferredTextLanguage(format.language).setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false);
                        label = "Subtitles " + format.language;
                    } else {
                        // Groups of any other type, such as image or metadata tracks, get no
                        // button.
                        continue;
                    }
                    option(label, onApply, choice.build(), (Composer) c);
                }
            }
            // Offered only when some text track exists. It keeps the preferred languages and only
            // disables the text type.
            if (hasText) option("Subtitles off", onApply, parameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build(), (Composer) c);
            return VoidResult.INSTANCE;
        }), composer, 0);
    }

    private static void option(String label, OneArgCallback onApply, TrackSelectionParameters choice, Composer composer) {
        ButtonComposables.textButton(() -> onApply.invoke(choice), null, true, null, null, null, null, null, PlayerWidgets.label(label), composer, 0, 510);
    }
}
