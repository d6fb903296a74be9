/*
 * Flips the player's play-when-ready flag, then reports the interaction and returns whatever that
 * callback returns.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/** Kind 25, a click on the player surface: toggles play and pause and counts as an interaction. */
public final class ObserverCallback implements NoArgCallback {
    final ExoPlayer player;
    final int kind;
    final NoArgCallback onInteraction;

    public ObserverCallback(ExoPlayer player, int kind, NoArgCallback onInteraction) {
        this.player = player;
        this.kind = kind;
        this.onInteraction = onInteraction;
    }

    @Override
    public Object invoke() {
        // One toggle covers both directions: true becomes false and pauses, false becomes true and
        // resumes once the player is ready.
        player.setPlayWhenReady(!player.getPlayWhenReady());
        return onInteraction.invoke();
    }
}
