/*
 * Immutable pair of the row's entries and whether a refresh has finished; TextEffect kind 0 reads
 * that flag before it asks for a retry.
 */
package unnamed;

import com.iplayertv.firetv.data.EntryItem;

import java.util.List;

/** Home's continue-watching row; refreshed once a refresh has finished. */
public final class SearchUiState {
    public final List<EntryItem> entries;
    public final boolean refreshed;

    public SearchUiState(List<EntryItem> entries, boolean refreshed) {
        this.entries = entries;
        this.refreshed = refreshed;
    }
}
