/*
 * Keeps the loaded entries, with a detected country for each, plus the chosen country, category,
 * query and page limit. It republishes a SeriesUiState after every change. load swaps in new lists
 * from a SuspendingTask worker. The select and query methods reset the limit to one page, while
 * loadMoreChannels only grows it.
 */
package unnamed;

import com.iplayertv.firetv.data.ChannelRepository;
import com.iplayertv.firetv.data.EntryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Browse: entries narrowed by country (CountryDetector), category and query, a page at a time. */
public final class SeriesViewModel extends ViewModelInstance {
    public static final Object Companion = new Object();
    /**
     * Page size: the limit starts at 20, and each loadMoreChannels call raises it to 40, then 60,
     * and so on.
     */
    static final int PAGE = 20;
    public final ValueFlow state = new ValueFlow(new SeriesUiState(false, List.of(), null, List.of(), List.of(), null, null, PAGE));
    final String playlistUrl;
    final ChannelRepository repository;
    private List<EntryItem> all = List.of();
    /** The country of each entry of all, detected once per load. */
    private List<String> detected = List.of();
    private String country;
    private String category;
    private String query = "";
    private int limit = PAGE;

    SeriesViewModel(String playlistUrl, ChannelRepository repository) {
        this.playlistUrl = playlistUrl;
        this.repository = repository;
    }

    public void load() {
        SuspendingTask.launch(() -> repository.load(playlistUrl), result -> {
            if (result instanceof List) {
                List<String> countries = new ArrayList<>();
                // Countries are detected before the lock is taken, so publish is not held up while
                // detection runs.
                for (EntryItem entry : (List<EntryItem>) result) countries.add(CountryDetector.detectCountry(entry));
                // all and detected are swapped together under the same lock that publish holds.
                // publish reads them by index, so it never sees one list new and the other old.
                synchronized (this) {
                    detected = countries;
                    all = (List<EntryItem>) result;
                }
                publish(true, null);
            } else {
                // On failure, all keeps the last loaded entries, so they are still listed
                // alongside the error.
                publish(false, ViewModelFactory.error(result));
            }
            return VoidResult.INSTANCE;
        });
    }

    /** Choosing the chosen country again clears it, and with it the category. */
    public void selectCountry(String country) {
        this.country = country.equals(this.country) ? null : country;
        // Categories come only from the chosen country's entries, so a kept category could match
        // nothing after the switch.
        category = null;
        limit = PAGE;
        publish(true, null);
    }

    public void selectCategory(String category) {
        this.category = category.equals(this.category) ? null : category;
        limit = PAGE;
        publish(true, null);
    }

    public void onQueryChange(String query) {
        this.query = query;
        limit = PAGE;
        publish(true, null);
    }

    public void loadMoreChannels() {
        limit += PAGE;
        publish(true, null);
    }

    private synchronized void publish(boolean loaded, String error) {
        List<String> countries = new ArrayList<>();
        List<String> categories = new ArrayList<>();
        List<EntryItem> entries = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            EntryItem entry = all.get(i);
            String detected = this.detected.get(i);
            // The country list takes every entry, ignoring the filters, in first-seen order and
            // without duplicates. Entries with no detected country add nothing.
            if (detected != null && !countries.contains(detected)) countries.add(detected);
            if (country != null && !country.equals(detected)) continue;
            if (entry.category != null && !categories.contains(entry.category)) categories.add(entry.category);
            // The query is matched without regard to case under Locale.ROOT. An empty query keeps
            // every entry of the chosen category.
            if ((category == null || category.equals(entry.category))
                    && entry.title.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                entries.add(entry);
            }
        }
        // limit is passed on but not applied here: entries holds every match, and the screen shows
        // the first limit of them.
        state.setValue(new SeriesUiState(loaded, entries, error, countries, categories, country, category, limit));
    }
}
