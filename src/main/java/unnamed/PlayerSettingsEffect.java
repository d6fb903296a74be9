/*
 * Disposable effect that attaches itself as a lifecycle observer and returns a callback detaching
 * it. pausedByLifecycle records that a stop, not the user, paused playback, so only that pause is
 * undone on the next start.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Kind 3: playback pauses when the Activity stops and resumes when it starts again, unless an overlay
 * is shown; a live stream resumes at its live edge.
 */
public final class PlayerSettingsEffect implements OneArgCallback, LifecycleEventObserver {
    final LifecycleOwnerRef lifecycleOwner;
    final OverlayState overlayState;
    final ExoPlayer player;
    final ValueState pausedByLifecycle;
    final ValueState liveState;
    final int kind;

    public PlayerSettingsEffect(LifecycleOwnerRef lifecycleOwner, OverlayState overlayState, ExoPlayer player, ValueState pausedByLifecycle,
            ValueState liveState, int kind) {
        this.lifecycleOwner = lifecycleOwner;
        this.overlayState = overlayState;
        this.player = player;
        this.pausedByLifecycle = pausedByLifecycle;
        this.liveState = liveState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // The same instance is added and removed, so each run of the effect pairs with exactly one
        // disposal.
        lifecycleOwner.lifecycle().addObserver(this);
        return (NoArgCallback) () -> {
            lifecycleOwner.lifecycle().removeObserver(this);
            return VoidResult.INSTANCE;
        };
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only a player set to play is paused and marked; one the user had paused stays unmarked
        // and so stays paused after start.
        if (event == Lifecycle.Event.ON_STOP && player.getPlayWhenReady()) {
            player.pause();
            pausedByLifecycle.setValue(true);
        } else if (event == Lifecycle.Event.ON_START && (Boolean) pausedByLifecycle.getValue()) {
            // The mark is cleared before the overlay check, so a start under a shown overlay drops
            // the pending resume rather than keeping it.
            pausedByLifecycle.setValue(false);
            if (overlayState.isShown()) return;
            if ((Boolean) liveState.getValue()) player.seekToDefaultPosition();
            player.play();
        }
    }
}
