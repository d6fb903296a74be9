/*
 * Holds the state of one load: whether it finished, the entries, and the error text. The error is
 * non-null only when the load failed, and then loaded is false.
 */
package unnamed;

import com.iplayertv.firetv.data.EntryItem;

import java.util.List;

/** A section's entries once loaded, or the error that stopped the load. */
public class ListUiState {
    public final Boolean loaded;
    public final List<EntryItem> entries;
    public final String error;

    public ListUiState(boolean loaded, List<EntryItem> entries, String error) {
        this.loaded = loaded;
        this.entries = entries;
        this.error = error;
    }
}
