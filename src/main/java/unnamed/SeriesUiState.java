/*
 * Immutable browse state. It holds the filtered entries, every detected country, and the
 * categories found within the chosen country. It also holds the chosen filters, where null means
 * none, and how many entries to show; that count grows by SeriesViewModel.PAGE.
 */
package unnamed;

import com.iplayertv.firetv.data.EntryItem;

import java.util.List;

/** Browse: the entries of the chosen country, category and query, of which the first limit show. */
public final class SeriesUiState extends ListUiState {
    public final List<String> countries;
    public final List<String> categories;
    public final String country;
    public final String category;
    public final int limit;

    public SeriesUiState(boolean loaded, List<EntryItem> entries, String error, List<String> countries, List<String> categories, String country,
            String category, int limit) {
        super(loaded, entries, error);
        this.countries = countries;
        this.categories = categories;
        this.country = country;
        this.category = category;
        this.limit = limit;
    }
}
