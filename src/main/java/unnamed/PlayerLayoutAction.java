/*
 * Maps each key event to at most one action and returns true when the key is consumed, false to
 * let focus handling pass it on. Each branch decides from the key code and current state; side
 * effects happen only for ACTION_DOWN.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.media3.common.C;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The player root's key handler: channel and media next/previous keys move between entries when that
 * direction exists, captions open the track dialog when there is a choice, centre on hidden controls
 * clicks the surface, play and pause keys go to the surface key handler; every other key down counts
 * as an interaction and is left to the focused control.
 */
public final class PlayerLayoutAction implements OneArgCallback {
    final ReadyState readyState;
    final NoArgCallback previousAction;
    final NoArgCallback nextAction;
    final NoArgCallback onSurfaceClick;
    final ExoPlayer player;
    final NoArgCallback onInteraction;
    final OneArgCallback onSurfaceKey;
    final ValueState tracks;
    final ValueState trackDialogOpen;
    final ValueState controlsVisible;

    public PlayerLayoutAction(ReadyState readyState, NoArgCallback previousAction, NoArgCallback nextAction, NoArgCallback onSurfaceClick,
            ExoPlayer player, NoArgCallback onInteraction, OneArgCallback onSurfaceKey, ValueState tracks, ValueState trackDialogOpen,
            ValueState controlsVisible) {
        this.readyState = readyState;
        this.previousAction = previousAction;
        this.nextAction = nextAction;
        this.onSurfaceClick = onSurfaceClick;
        this.player = player;
        this.onInteraction = onInteraction;
        this.onSurfaceKey = onSurfaceKey;
        this.tracks = tracks;
        this.trackDialogOpen = trackDialogOpen;
        this.controlsVisible = controlsVisible;
    }

    @Override
    public Object invoke(Object arg) {
        KeyEvent event = (KeyEvent) arg;
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        // Stays null when the key has no action of its own, which sends it down the interaction
        // path at the end.
        NoArgCallback action = null;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_CHANNEL_UP:
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                // A missing neighbour returns false before any interaction is counted, so the key
                // is ignored here entirely.
                if (!readyState.hasNext) return false;
                action = nextAction;
                break;
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                if (!readyState.hasPrevious) return false;
                action = previousAction;
                break;
            case KeyEvent.KEYCODE_CAPTIONS:
                Tracks current = (Tracks) tracks.getValue();
                // The dialog opens only when there is a choice: more than one video or audio
                // track, or at least one text track; e.g. one video, one audio and no text returns
                // false.
                if (TrackPicker.countTracks(current, C.TRACK_TYPE_VIDEO) <= 1 && TrackPicker.countTracks(current, C.TRACK_TYPE_AUDIO) <= 1
                        && TrackPicker.countTracks(current, C.TRACK_TYPE_TEXT) <= 0) {
                    return false;
                }
                // Only the down opens the dialog, but both down and up are consumed.
                if (down) trackDialogOpen.setValue(true);
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // With controls showing, centre is left to the focused control and counts as an
                // interaction; with them hidden it acts as a surface click.
                if ((Boolean) controlsVisible.getValue()) break;
                action = onSurfaceClick;
                break;
            default:
                // A true answer returns at once; any other key falls through with no action.
                if ((Boolean) onSurfaceKey.invoke(event)) return true;
        }
        if (action == null) {
            // Returning false after the interaction lets the same event still reach the focused
            // control.
            if (down) onInteraction.invoke();
            return false;
        }
        // Claimed keys act on down only; the up is consumed too, so no control acts on it.
        if (down) action.invoke();
        return true;
    }
}
