/*
 * Marks the controls visible, shows the PlayerView's controller when one is attached, and bumps
 * the shared interaction counter.
 */
package unnamed;

import androidx.media3.ui.PlayerView;

/** Kind 4, any interaction: shows the controls and restarts their hide timer. */
public final class PlayerCallback implements NoArgCallback {
    final ValueState playerViewRef;
    final ValueState controlsVisible;
    final CounterState interactionCount;
    final FocusHandle rootFocus;
    final int kind;

    public PlayerCallback(ValueState playerViewRef, ValueState controlsVisible, CounterState interactionCount, FocusHandle rootFocus, int kind) {
        this.playerViewRef = playerViewRef;
        this.controlsVisible = controlsVisible;
        this.interactionCount = interactionCount;
        this.rootFocus = rootFocus;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Hidden controls held no focus, so the player root takes it back for the keys that follow.
        if (!(Boolean) controlsVisible.getValue()) rootFocus.requestFocus();
        controlsVisible.setValue(true);
        PlayerView view = (PlayerView) playerViewRef.getValue();
        // The reference is null until the view is built, so early interactions change the state
        // only.
        if (view != null) view.showController();
        // Incrementing rather than setting a flag gives each interaction a new value, e.g. 3 to 4,
        // so anything keyed on the count reruns even while controls already show.
        interactionCount.set(interactionCount.intValue() + 1);
        return VoidResult.INSTANCE;
    }
}
