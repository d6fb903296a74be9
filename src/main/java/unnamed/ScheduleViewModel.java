/*
 * Holds the loaded entries and the chosen day and hour, and publishes a ScheduleUiState with the
 * entries in that slot. load, selectDay and selectHour each change one part and then republish.
 * load's result arrives through SuspendingTask.launch.
 */
package unnamed;

import com.iplayertv.firetv.data.ChannelRepository;
import com.iplayertv.firetv.data.EntryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The schedule: entries whose title starts with their slot, as "Mon 20:00 Final". */
public final class ScheduleViewModel extends ViewModelInstance {
    public static final Object Companion = new Object();
    static final String[] DAYS = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
    /**
     * Starts at Monday 20:00, the same slot that the day and hour fields below start at.
     */
    public final ValueFlow state = new ValueFlow(new ScheduleUiState(false, List.of(), null, 0, 20));
    final String playlistUrl;
    final ChannelRepository repository;
    private List<EntryItem> all = List.of();
    private int day;
    private int hour = 20;
    private String error;

    ScheduleViewModel(String playlistUrl, ChannelRepository repository) {
        this.playlistUrl = playlistUrl;
        this.repository = repository;
    }

    public void load() {
        SuspendingTask.launch(() -> repository.load(playlistUrl), result -> {
            // Any result that is not a List is taken as a failed load and leaves no entries.
            all = result instanceof List ? (List<EntryItem>) result : List.of();
            error = result instanceof List ? null : ViewModelFactory.error(result);
            publish();
            return VoidResult.INSTANCE;
        });
    }

    public void selectDay(int day) {
        this.day = day;
        publish();
    }

    public void selectHour(int hour) {
        this.hour = hour;
        publish();
    }

    /**
     * Synchronized because it is called both from the select methods and from the callback that
     * delivers load's result.
     */
    private synchronized void publish() {
        // Day 0 and hour 5 give the prefix "Mon 05:", which matches any minute of that hour, such
        // as "Mon 05:30 News".
        String slot = String.format(Locale.ROOT, "%s %02d:", DAYS[day], hour);
        List<EntryItem> entries = new ArrayList<>();
        for (EntryItem entry : all) {
            if (entry.title.startsWith(slot)) entries.add(entry);
        }
        state.setValue(new ScheduleUiState(error == null, entries, error, day, hour));
    }
}
