package unnamed;

/**
 * Playback state that carries the text shown when an entry can't be played.
 */
public final class ErrorState extends PlaybackUiState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }
}
