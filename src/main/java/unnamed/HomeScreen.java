/*
 * Draws the home section as one padded column: the playlist label and detail, the status, the
 * action buttons, the page line, the continue-watching toggle and its row, and the picked entry.
 * Every action goes to a caller-supplied callback; this code holds no state.
 */
package unnamed;

import com.iplayertv.firetv.data.EntryItem;

import java.util.Set;

public final class HomeScreen {
    /**
     * The playlist's label and detail, the status, the actions, the page with its title, the setting,
     * and, while it is on, the continue-watching row, where an entry picked becomes the home state.
     */
    public static void show(NoArgCallback search, NoArgCallback browse, HomeUiState homeUiState, OneArgCallback pick, String label, String detail,
            SearchUiState searchUiState, NoArgCallback refresh, String status, NoArgCallback clearContinueWatching, NoArgCallback unpair, int page,
            String title, OneArgCallback onPage, boolean showContinueWatching, OneArgCallback onSetting, Modifier modifier, Composer composer,
            int flags) {
        ListScreen.column(composer, modifier);
        TextComposables.text(label, null, ColorValues.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                ((TypeScale) composer.consume(Typography.LOCAL_TYPE_SCALE)).headlineStyle, composer, 0, 0, 0);
        ListScreen.label(composer, detail);
        ListScreen.label(composer, status);
        ListScreen.button(composer, "Search", search);
        ListScreen.button(composer, "Browse", browse);
        ListScreen.button(composer, "Refresh", refresh);
        ListScreen.button(composer, "Unpair", unpair);
        // page counts from 0, so page 0 is shown as "Page 1".
        ListScreen.label(composer, "Page " + (page + 1) + ": " + title);
        // Always asks for page + 1; this code has no upper bound.
        ListScreen.button(composer, "Next page", () -> onPage.invoke(page + 1));
        // Hands on the opposite of the current setting.
        ListScreen.button(composer, "Continue watching: " + (showContinueWatching ? "on" : "off"), () -> onSetting.invoke(!showContinueWatching));
        if (showContinueWatching) {
            // Nothing is marked here; a pick wraps the entry in a new HomeUiState.
            ListScreen.entries(composer, searchUiState.entries, Set.of(), entry -> pick.invoke(new HomeUiState((EntryItem) entry)));
            ListScreen.button(composer, "Clear continue watching", clearContinueWatching);
        }
        // Shown only after an entry has been picked from the row.
        if (homeUiState.picked != null) ListScreen.label(composer, "Picked: " + homeUiState.picked.title);
        composer.endNode();
    }
}
