/*
 * Draws the browse section inside a padded column: an error with a Retry, buttons for countries
 * and then categories, an optional search field, one page of entries, and a Load more button. The
 * selection callbacks, load and loadMore come from the view model; this code only reads
 * SeriesUiState and closes the column with endNode.
 */
package unnamed;

import com.iplayertv.firetv.data.EntryItem;

import java.util.Set;

public final class EffectLauncher {
    /**
     * Browse: countries and the chosen country's categories to narrow by, the search field when
     * showSearch provides true, a page of entries and load more while there are more. A chosen entry
     * goes to onChoose; load more also hands the longer list to onShown.
     */
    public static void seriesScreen(SeriesUiState state, OneArgCallback onChoose, OneArgCallback selectCountry, OneArgCallback selectCategory,
            OneArgCallback onQueryChange, NoArgCallback showSearch, NoArgCallback load, NoArgCallback loadMore, Set<?> marked,
            OneArgCallback onShown, Composer composer, int flags) {
        ListScreen.column(composer, DefaultModifier.INSTANCE);
        if (state.error != null) {
            // The error is drawn above the other content, not in place of it.
            ListScreen.label(composer, state.error);
            ListScreen.button(composer, "Retry", load);
        }
        for (String country : state.countries) {
            // The selected country gets a check mark; each button hands its own name to
            // selectCountry.
            ListScreen.button(composer, (country.equals(state.country) ? "\u2713 " : "") + country, () -> selectCountry.invoke(country));
        }
        for (String category : state.categories) {
            ListScreen.button(composer, (category.equals(state.category) ? "\u2713 " : "") + category, () -> selectCategory.invoke(category));
        }
        // showSearch is asked again on every pass, so the field appears or disappears with its
        // answer.
        if ((Boolean) showSearch.invoke()) SearchBar.queryField(composer, "", onQueryChange);
        // For example, a limit of 20 with 50 entries shows 20, and a limit of 20 with 8 entries
        // shows 8.
        int shown = Math.min(state.limit, state.entries.size());
        ListScreen.entries(composer, state.entries.subList(0, shown), marked, onChoose);
        // The button only appears while some entries are still hidden.
        if (shown < state.entries.size()) {
            ListScreen.button(composer, "Load more", () -> {
                loadMore.invoke();
                // The list handed on is worked out from the state captured when the screen was
                // drawn: the first limit plus PAGE entries, capped at the list size. It is not
                // read back after loadMore.
                return onShown.invoke(state.entries.subList(0, Math.min(state.limit + SeriesViewModel.PAGE, state.entries.size())));
            });
        }
        composer.endNode();
    }
}
