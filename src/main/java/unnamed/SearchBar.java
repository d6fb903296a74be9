/*
 * Renders a search field over entries loaded from the playlist and filters them again on each
 * composition by kind and by query. A remembered pair of states keeps the query and the loaded
 * library across recompositions. An effect loads the library off the main thread and writes it
 * into its state, which brings the new list into the filter. Typing goes through queryField, which
 * updates the query state and, when preferences are given, saves it.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.iplayertv.firetv.data.ChannelRepository;
import com.iplayertv.firetv.data.EntryItem;
import com.iplayertv.firetv.data.UserPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Search over the library, or over one kind of entry when typeKey is given. */
public final class SearchBar {
    /**
     * Entries whose category holds typeKey and whose title holds the query; the empty message when
     * there are none of that kind. With promptWhenEmpty, no query shows the prompt as no match does.
     * A chosen entry: onSearch gets the results, onSelectItem the entry. With preferences, the query
     * is kept across starts.
     */
    public static void show(String playlistUrl, ChannelRepository repository, ContentType contentType, OneArgCallback onSearch,
            OneArgCallback onSelectItem, int reloads, Set<?> marked, OneArgCallback onDismiss, String typeKey, boolean promptWhenEmpty,
            String emptyTitle, String emptyDetail, UserPreferences preferences, Composer composer, int flags, int flags1, int mask) {
        // The first composition finds the empty marker and creates both states. Later compositions
        // reuse the same array, so the query survives recomposition.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerCompanion.EMPTY) {
            String saved = preferences == null ? "" : preferences.prefs.getString("last_query", "");
            remembered = new ValueState[]{new ValueState(saved), new ValueState(List.of())};
            composer.updateRememberedValue(remembered);
        }
        ValueState query = ((ValueState[]) remembered)[0];
        ValueState library = ((ValueState[]) remembered)[1];
        // Keyed on playlistUrl and reloads, so raising the reload counter loads the library again.
        Layouts.launchedEffect2(playlistUrl, reloads, (scope, continuation) -> {
            SuspendingTask.launch(() -> repository.load(playlistUrl), result -> {
                // A failed load shows as an empty library rather than as an error.
                library.setValue(result instanceof List ? result : List.of());
                return VoidResult.INSTANCE;
            });
            return VoidResult.INSTANCE;
        }, composer);
        String text = (String) query.getValue();
        List<EntryItem> results = new ArrayList<>();
        boolean any = false;
        for (EntryItem entry : (List<EntryItem>) library.getValue()) {
            // typeKey is matched against the lower-cased category, so a typeKey with capitals
            // never matches. any records whether the kind has entries at all, whatever the query.
            if (typeKey == null || entry.category != null && entry.category.toLowerCase(Locale.ROOT).contains(typeKey)) {
                any = true;
                // An empty query is contained in every title, so it keeps every entry of the kind.
                if (entry.title.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) results.add(entry);
            }
        }
        ListScreen.column(composer, DefaultModifier.INSTANCE);
        queryField(composer, text, value -> {
            query.setValue(value);
            // apply writes the preference in the background, once for each change to the text.
            if (preferences != null) preferences.prefs.edit().putString("last_query", (String) value).apply();
            return VoidResult.INSTANCE;
        });
        // With promptWhenEmpty and an empty query, the prompt shows even though every entry
        // matched. Without promptWhenEmpty, a query that matches nothing shows an empty list
        // instead.
        if (!any || promptWhenEmpty && (results.isEmpty() || text.isEmpty())) {
            ListScreen.label(composer, emptyTitle);
            if (emptyDetail != null) ListScreen.label(composer, emptyDetail);
        } else {
            ListScreen.entries(composer, results, marked, entry -> {
                onSearch.invoke(results);
                return onSelectItem.invoke(entry);
            });
        }
        composer.endNode();
    }

    /** A text field that starts with text and reports each change; made once, so typing is kept. */
    static void queryField(Composer composer, String text, OneArgCallback onChange) {
        EditText field = (EditText) NodeView.leaf(composer, SizeModifiers.fillMaxWidth(DefaultModifier.INSTANCE, 1F), EditText::new);
        // A set tag means this view was set up before. Returning here keeps the user's typing from
        // being overwritten by text and avoids adding a second watcher, so the first onChange
        // stays the one that is called.
        if (field.getTag() != null) return;
        field.setTag(onChange);
        field.setSingleLine();
        field.setText(text);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onChange.invoke(s.toString());
            }
        });
    }
}
