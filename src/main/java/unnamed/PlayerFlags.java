/*
 * Wraps the ExoPlayer so the PlayerView controller's next and previous buttons follow the
 * ReadyState flags and call back into the app rather than seek the player. All other commands and
 * calls pass through to the wrapped player.
 */
package unnamed;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The player that PlayerView controls: next and previous are available as the ReadyState says and
 * move to the neighbouring entries through the latest callbacks, instead of within the playlist.
 */
public final class PlayerFlags extends ForwardingPlayer {
    final ReadyState readyState;
    final ValueState nextCallback;
    final ValueState previousCallback;

    public PlayerFlags(ExoPlayer player, ReadyState readyState, ValueState nextCallback, ValueState previousCallback) {
        super(player);
        this.readyState = readyState;
        this.nextCallback = nextCallback;
        this.previousCallback = previousCallback;
    }

    @Override
    public boolean isCommandAvailable(int command) {
        // Routed through getAvailableCommands so both queries agree; ForwardingPlayer would
        // otherwise ask the wrapped player directly.
        return getAvailableCommands().contains(command);
    }

    @Override
    public Player.Commands getAvailableCommands() {
        // Pairing addIf and removeIf with opposite conditions forces each command to match its
        // flag whatever the wrapped player reports; e.g. hasNext false removes next even from a
        // multi-item playlist.
        return super.getAvailableCommands().buildUpon()
                .addIf(COMMAND_SEEK_TO_NEXT, readyState.hasNext).removeIf(COMMAND_SEEK_TO_NEXT, !readyState.hasNext)
                .addIf(COMMAND_SEEK_TO_PREVIOUS, readyState.hasPrevious).removeIf(COMMAND_SEEK_TO_PREVIOUS, !readyState.hasPrevious)
                .build();
    }

    @Override
    public void seekToNext() {
        ((TwoArgCallback) nextCallback.getValue()).invoke(readyState, getCurrentPosition());
    }

    @Override
    public void seekToPrevious() {
        ((TwoArgCallback) previousCallback.getValue()).invoke(readyState, getCurrentPosition());
    }
}
