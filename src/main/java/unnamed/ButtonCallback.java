/*
 * Implements player buttons through one shared state. Kind 11 reads the bound PlayerView from the
 * state and shows its controls; every other kind sets the state to true to open a sheet.
 */
package unnamed;

import androidx.media3.ui.PlayerView;

/** Kinds 10 and 12 open the track dialog and the speed sheet; kind 11, a click on the surface, shows the controls. */
public final class ButtonCallback implements NoArgCallback {
    final ValueState state;
    final int kind;

    public ButtonCallback(ValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            PlayerView view = (PlayerView) state.getValue();
            // The state holds null until Click binds a view, and then nothing is shown.
            if (view != null) view.showController();
        } else {
            state.setValue(true);
        }
        return VoidResult.INSTANCE;
    }
}
