package unnamed;

/**
 * Playback state while the chosen entry's URL is being reached.
 */
public final class LoadingState extends PlaybackUiState {
}
