/*
 * Draws the list section and supplies the shared pieces the other sections build with: a padded
 * column, a body-styled white label, a text button, and a button per entry. Each drawing method
 * that opens a column must close it with composer.endNode.
 */
package unnamed;

import com.iplayertv.firetv.data.EntryItem;

import java.util.List;
import java.util.Set;

/** The list section, and the pieces every section draws with. */
public final class ListScreen {
    /** Loading, the error with a retry that loads again, or the entries; a chosen entry goes to onChoose. */
    public static void show(ListUiState state, OneArgCallback onSearch, NoArgCallback load, Set<?> marked, OneArgCallback onChoose,
            Composer composer, int flags) {
        column(composer, DefaultModifier.INSTANCE);
        // The error takes precedence over the loading and loaded cases.
        if (state.error != null) {
            label(composer, state.error);
            button(composer, "Retry", load);
        } else if (!state.loaded) {
            label(composer, "Loading\u2026");
        } else {
            entries(composer, state.entries, marked, onChoose);
        }
        composer.endNode();
    }

    static void column(Composer composer, Modifier modifier) {
        // Every section's column has 24 dp padding and children stacked from the top, aligned to
        // the start.
        NodeView.open(composer, 1107, ButtonComposables.padding(modifier, 24F),
                ColumnMeasure.columnMeasurePolicy(Layouts.TOP_ARRANGEMENT, Alignments.START, composer, 0));
    }

    static void label(Composer composer, String text) {
        TextComposables.text(text, null, ColorValues.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                ((TypeScale) composer.consume(Typography.LOCAL_TYPE_SCALE)).bodyStyle, composer, 0, 0, 0);
    }

    static void button(Composer composer, String word, NoArgCallback onClick) {
        ButtonComposables.textButton(onClick, null, true, null, null, null, null, null, PlayerWidgets.label(word), composer, 0, 510);
    }

    /** A button per entry, marked when its URL is in marked. */
    static void entries(Composer composer, List<EntryItem> entries, Set<?> marked, OneArgCallback onChoose) {
        for (EntryItem entry : entries) {
            // Entries whose URL is in marked get a dot before the title; marked holds URLs, not
            // entries.
            button(composer, (marked.contains(entry.url) ? "\u25cf " : "") + entry.title, () -> onChoose.invoke(entry));
        }
    }
}
