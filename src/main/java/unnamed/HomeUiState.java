/*
 * Holds the entry picked on home, null until one is picked.
 */
package unnamed;

import com.iplayertv.firetv.data.EntryItem;

/** The continue-watching entry picked on home. */
public final class HomeUiState {
    public final EntryItem picked;

    public HomeUiState(EntryItem picked) {
        this.picked = picked;
    }
}
