/*
 * One callback class whose behaviour is picked by kind, with first and second holding whatever
 * that kind needs. Kind 24 registers the object itself as a player listener and returns a
 * disposer, after which onEvents forwards each event batch. Kind 25 handles media keys, kind 26
 * pauses under a shown overlay, 15 and 16 update list and page state, and every other kind builds
 * the PlayerView.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

public final class ParamCallback implements OneArgCallback, Player.Listener {
    final Object first;
    final int kind;
    final Object second;

    public ParamCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 24: {
                // Player events go to the latest onPlayerEvent until the player changes.
                ExoPlayer player = (ExoPlayer) first;
                // Adding this object rather than a fresh lambda lets the disposer remove exactly
                // the listener added here.
                player.addListener(this);
                return (NoArgCallback) () -> {
                    player.removeListener(this);
                    return VoidResult.INSTANCE;
                };
            }
            case 25: {
                // Play and pause keys on the player; each handled key counts as an interaction.
                KeyEvent event = (KeyEvent) arg;
                ExoPlayer player = (ExoPlayer) first;
                int code = event.getKeyCode();
                boolean handled = code == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || code == KeyEvent.KEYCODE_MEDIA_PLAY || code == KeyEvent.KEYCODE_MEDIA_PAUSE;
                // Down and up of a handled key both return true, but only the down changes
                // playback, so one press toggles once.
                if (handled && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Because && binds tighter than ||: PLAY sets true, PAUSE sets false,
                    // PLAY_PAUSE sets the negation of the current flag.
                    player.setPlayWhenReady(code == KeyEvent.KEYCODE_MEDIA_PLAY || code == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && !player.getPlayWhenReady());
                    ((NoArgCallback) second).invoke();
                }
                return handled;
            }
            case 26: {
                // An overlay shown when the player or overlay comes in pauses playback under it.
                if (((OverlayState) first).isShown()) ((ExoPlayer) second).pause();
                // The disposer does nothing; the pause happens only when the effect runs.
                return (NoArgCallback) () -> VoidResult.INSTANCE;
            }
            case 15: {
                // A list entry chosen: onDismiss gets the list it was chosen from, then the entry.
                ((OneArgCallback) first).invoke(((ListUiState) ((ListViewModel) second).state.getValue()).entries);
                return ((OneArgCallback) first).invoke(arg);
            }
            case 16: {
                // Home's page: the new index, and when it last changed.
                ((CounterState) first).set((Integer) arg);
                ((SettingsStore) second).set(System.currentTimeMillis());
                return VoidResult.INSTANCE;
            }
            default: {
                // Makes the PlayerView over the flags player; its controller's visibility is the controls' visibility.
                PlayerView view = new PlayerView((Context) arg);
                ValueState controlsVisible = (ValueState) second;
                view.setPlayer((PlayerFlags) first);
                // A zero timeout keeps the controller from hiding by itself, leaving hiding to the
                // delayed hide effect.
                view.setControllerShowTimeoutMs(0);
                view.setControllerVisibilityListener((PlayerView.ControllerVisibilityListener) visibility -> controlsVisible.setValue(visibility == View.VISIBLE));
                if ((Boolean) controlsVisible.getValue()) view.showController();
                return view;
            }
        }
    }

    /**
     * The callback is read from second on every batch, so replacing the held value redirects
     * events without registering again.
     */
    @Override
    public void onEvents(Player player, Player.Events events) {
        ((TwoArgCallback) ((ValueState) second).getValue()).invoke(player, events);
    }
}
