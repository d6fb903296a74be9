/*
 * Holds the whole playlist as one list. Nothing is fetched until load is called. Each load first
 * resets the state to loading and empty, then sets the entries or the error text when the
 * background fetch completes.
 */
package unnamed;

import com.iplayertv.firetv.data.ChannelRepository;
import com.iplayertv.firetv.data.EntryItem;

import java.util.List;

/** The whole playlist as one list. */
public final class ListViewModel extends ViewModelInstance {
    public static final Object Companion = new Object();
    public final ValueFlow state = new ValueFlow(new ListUiState(false, List.of(), null));
    final String playlistUrl;
    final ChannelRepository repository;

    ListViewModel(String playlistUrl, ChannelRepository repository) {
        this.playlistUrl = playlistUrl;
        this.repository = repository;
    }

    public void load() {
        // Resetting first drops any old error, so the screen shows loading again on a retry.
        state.setValue(new ListUiState(false, List.of(), null));
        SuspendingTask.launch(() -> repository.load(playlistUrl), result -> {
            // A List result becomes a loaded state; any other result becomes an error state with
            // an empty list.
            state.setValue(result instanceof List ? new ListUiState(true, (List<EntryItem>) result, null)
                    : new ListUiState(false, List.of(), ViewModelFactory.error(result)));
            return VoidResult.INSTANCE;
        });
    }
}
