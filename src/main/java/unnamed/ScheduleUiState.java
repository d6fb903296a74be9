/*
 * Immutable state for the schedule screen: the list state plus the chosen day, an index into
 * ScheduleViewModel.DAYS, and the chosen hour, 0 to 23.
 */
package unnamed;

import com.iplayertv.firetv.data.EntryItem;

import java.util.List;

/** The entries on at the chosen day (0 is Monday) and hour. */
public final class ScheduleUiState extends ListUiState {
    public final int day;
    public final int hour;

    public ScheduleUiState(boolean loaded, List<EntryItem> entries, String error, int day, int hour) {
        super(loaded, entries, error);
        this.day = day;
        this.hour = hour;
    }
}
