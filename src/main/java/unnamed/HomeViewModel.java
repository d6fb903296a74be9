/*
 * Keeps home's continue-watching row and a status line. The constructor reads the row and starts a
 * refresh at once. refresh loads the playlist in the background, then sets the status to a channel
 * count or an error and re-reads the row, marking the state finished. Clearing and unpairing go
 * through the repository and update the flows right away.
 */
package unnamed;

import com.iplayertv.firetv.data.ChannelRepository;

import java.util.List;

/** Home: the continue-watching row and a status line on the playlist. */
public final class HomeViewModel extends ViewModelInstance {
    public static final Object Companion = new Object();
    /**
     * Status text used both when no URL was given and after unpairing.
     */
    static final String UNPAIRED = "No playlist is paired";
    public final ValueFlow state;
    public final ValueFlow statusText = new ValueFlow("Loading\u2026");
    final String playlistUrl;
    final ChannelRepository repository;

    HomeViewModel(String playlistUrl, ChannelRepository repository) {
        this.playlistUrl = playlistUrl;
        this.repository = repository;
        // The row is readable at once; false marks that no refresh has finished yet.
        state = new ValueFlow(new SearchUiState(repository.continueWatching(), false));
        refresh();
    }

    public void refresh() {
        if (playlistUrl == null) {
            statusText.setValue(UNPAIRED);
            // Finished too: the start's reload then finds a playlist saved since.
            state.setValue(new SearchUiState(repository.continueWatching(), true));
            return;
        }
        // The playlist is fetched only to count its channels; the entries themselves aren't kept.
        SuspendingTask.launch(() -> repository.load(playlistUrl), result -> {
            // A List result, such as 120 entries, gives "120 channels"; any other result is taken
            // as a failure and turned into text by ViewModelFactory.error.
            statusText.setValue(result instanceof List ? ((List<?>) result).size() + " channels" : ViewModelFactory.error(result));
            state.setValue(new SearchUiState(repository.continueWatching(), true));
            return VoidResult.INSTANCE;
        });
    }

    public void clearContinueWatching() {
        repository.clearContinueWatching();
        // Set to empty directly rather than re-read, since the stored row was just removed.
        state.setValue(new SearchUiState(List.of(), true));
    }

    public void unpairDevice() {
        repository.unpair();
        statusText.setValue(UNPAIRED);
    }
}
