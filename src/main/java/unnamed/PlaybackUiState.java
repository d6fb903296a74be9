package unnamed;

/** What the player screen shows: LoadingState, ErrorState or ReadyState. */
public abstract class PlaybackUiState {
}
