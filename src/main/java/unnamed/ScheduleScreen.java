/*
 * Composes the schedule from a ScheduleUiState and holds no state of its own. The buttons only
 * pass the new day or hour, or a reload, to the callbacks. The label, the error and the entries
 * all come from the state passed in.
 */
package unnamed;

import java.util.Set;

public final class ScheduleScreen {
    /** The chosen slot with buttons to the next day and hour, a reload, and the slot's entries; onSearch gets the list, then the chosen entry. */
    public static void show(ScheduleUiState state, OneArgCallback onSearch, OneArgCallback selectDay, OneArgCallback selectHour, NoArgCallback load,
            Modifier modifier, Composer composer, int flags) {
        ListScreen.column(composer, modifier);
        ListScreen.label(composer, ScheduleViewModel.DAYS[state.day] + " " + state.hour + ":00");
        // Wraps past Sunday: day 6 gives (6 + 1) % 7 = 0, which is Monday.
        ListScreen.button(composer, "Next day", () -> selectDay.invoke((state.day + 1) % 7));
        // Hour 23 wraps to 0 the same way.
        ListScreen.button(composer, "Next hour", () -> selectHour.invoke((state.hour + 1) % 24));
        ListScreen.button(composer, "Reload", load);
        if (state.error != null) ListScreen.label(composer, state.error);
        // The message only adds a label; the entries call below still runs, with an empty list.
        if (state.entries.isEmpty()) ListScreen.label(composer, "Nothing scheduled");
        ListScreen.entries(composer, state.entries, Set.of(), entry -> {
            onSearch.invoke(state.entries);
            return onSearch.invoke(entry);
        });
        // Closes the column opened by ListScreen.column, so the two calls must stay paired.
        composer.endNode();
    }
}
