/*
 * Implements two player callbacks by kind. Kind 14 is a key handler that swallows D-pad keys while
 * the controls are hidden: it flips the shown flag and bumps a counter on key-up. Any other kind
 * binds the PlayerView to the player, stores the view in the state for ButtonCallback's kind 11,
 * and hides the controller while an overlay is up.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.media3.ui.PlayerView;

public final class Click implements OneArgCallback {
    final Object first;
    final Object second;
    final ValueState state;
    final int kind;

    public Click(Object first, Object second, ValueState state, int kind) {
        this.first = first;
        this.second = second;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 14) {
            // Seen before any other handler: while the controls are hidden, a D-pad key only shows them.
            KeyEvent event = (KeyEvent) arg;
            int code = event.getKeyCode();
            boolean dpad = code == KeyEvent.KEYCODE_DPAD_UP || code == KeyEvent.KEYCODE_DPAD_DOWN || code == KeyEvent.KEYCODE_DPAD_LEFT
                    || code == KeyEvent.KEYCODE_DPAD_RIGHT || code == KeyEvent.KEYCODE_DPAD_CENTER;
            // Returning false lets later handlers take non-D-pad keys, and all keys once the
            // controls are shown.
            if (!dpad || (Boolean) state.getValue()) return false;
            // The key-down is consumed too, but only the key-up acts, so one press shows the
            // controls once.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                state.setValue(true);
                // The controls' nodes come back in the next pass, after which the effect on this count moves the focus.
                ((CounterState) second).set(((CounterState) second).intValue() + 1);
            }
            // Both the down and the up are reported as handled, so they never reach the controls
            // behind.
            return true;
        }
        // Binds the PlayerView to the flags player and keeps its controller hidden under a shown overlay.
        PlayerView view = (PlayerView) arg;
        view.setPlayer((PlayerFlags) first);
        // Stored so that kind 11 of ButtonCallback can later call showController on this view.
        state.setValue(view);
        // Binding can happen while an overlay is already shown; the controller is hidden then so
        // it doesn't draw over it.
        if (((OverlayState) second).isShown()) view.hideController();
        return VoidResult.INSTANCE;
    }
}
