/*
 * Holds the app's root state and draws it through ComposeHost. onCreate builds the preferences,
 * repository and connectivity observer, then installs the host with this object as its content.
 * invoke draws either the section buttons and sections, or the player when playback holds a state.
 * The callback fields link the two: choosing records the source list and calls open, which runs a
 * background connect and then sets the playback state. back clears it, progress saves the position
 * and the continue-watching row, and next and previous step through the recorded list.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.iplayertv.firetv.data.ChannelRepository;
import com.iplayertv.firetv.data.EntryItem;
import com.iplayertv.firetv.data.UserPreferences;

import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.Result;

/**
 * The app's start and root: a control per section above the sections of the saved playlist and,
 * once an entry is chosen, the player for it from where it was left, whose next and previous are
 * the neighbours in the list it was chosen from.
 */
public final class MainActivity extends Activity implements TwoArgCallback {
    /**
     * Starts on HOME; the section buttons and the back handler change it.
     */
    final ValueState section = new ValueState(ContentType.HOME);
    final ValueState playlistUrl = new ValueState(null);
    /**
     * null means no entry is open and the sections are drawn; otherwise it holds a LoadingState,
     * ErrorState or ReadyState.
     */
    final ValueState playback = new ValueState(null);
    final ValueState homeState = new ValueState(new HomeUiState(null));
    final ValueState title = new ValueState("Home");
    /**
     * Home's page number, counted from 0.
     */
    final CounterState page = new CounterState(0);
    final SettingsStore pageChanged = new SettingsStore(0L);
    final CounterState reloads = new CounterState(0);
    final SelectionState watched = new SelectionState(Set.of());
    final ThemeHolder theme = new ThemeHolder(new ValueState(true));
    final ScreenHost screens = new ScreenHost(section);
    final ViewModelOwner viewModels = new ViewModelOwner();
    UserPreferences preferences;
    ChannelRepository repository;
    ConnectivityObserver connectivity;
    ValueState showContinueWatching;
    ComposeHost host;
    /**
     * The list the current entry was chosen from; step and open's next and previous flags use it.
     */
    private List<?> list = List.of();
    private EntryItem current;
    /**
     * URL last added to continue watching, so each play adds it only once.
     */
    private String recorded;

    /** Sections hand on a list they show, then an entry chosen from it. */
    private final OneArgCallback choose = value -> {
        // A list only replaces the recorded list; any other value is taken as an entry and opened.
        if (value instanceof List) list = (List<?>) value;
        else open((EntryItem) value);
        return VoidResult.INSTANCE;
    };
    private final TwoArgCallback chooseFrom = (entry, entries) -> {
        // The list goes in first, so open and step already see the list the entry came from.
        choose.invoke(entries);
        return choose.invoke(entry);
    };
    private final OneArgCallback show = new ValueSetter(section, 7);
    private final NoArgCallback reload = () -> {
        String url = preferences.playlistUrl();
        // The view models keep the URL they were made with: another playlist needs new ones.
        if (!Objects.equals(url, playlistUrl.getValue())) viewModels.store.clear();
        playlistUrl.setValue(url);
        // The counter goes up on every reload, even with the same URL.
        reloads.set(reloads.intValue() + 1);
        return VoidResult.INSTANCE;
    };
    private final NoArgCallback browse = () -> show.invoke(ContentType.BROWSE);
    private final NoArgCallback back = () -> {
        // Cleared so a late result from open is dropped by its entry != current check.
        current = null;
        playback.setValue(null);
        // Home reads the continue-watching row when its view model is made.
        viewModels.store.remove(HomeViewModel.class);
        return VoidResult.INSTANCE;
    };
    private final NoArgCallback retry = () -> open(current);
    /**
     * Both ignore their arguments and move by one in the recorded list.
     */
    private final TwoArgCallback next = (ready, position) -> step(1);
    private final TwoArgCallback previous = (ready, position) -> step(-1);
    private final TwoArgCallback playerEvent = (player, events) -> VoidResult.INSTANCE;
    private final ThreeArgFunction progress = (url, position, duration) -> {
        // Every report saves the position under "position " plus the URL; open reads it back as
        // the resume point.
        preferences.prefs.edit().putLong("position " + url, (Long) position).apply();
        // Adds to the row only for the open entry, and only on the first report for its URL. For
        // example, playing A then B then A again adds A, then B, then A.
        if (!url.equals(recorded) && current != null && url.equals(current.url)) {
            recorded = (String) url;
            repository.addContinueWatching(current);
        }
        return VoidResult.INSTANCE;
    };

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // The preferences must exist before the repository and the playlistUrl read below.
        preferences = new UserPreferences(this);
        repository = new ChannelRepository(preferences);
        connectivity = new ConnectivityObserver(this);
        playlistUrl.setValue(preferences.playlistUrl());
        // The continue-watching row is shown by default when the setting has never been saved.
        showContinueWatching = new ValueState(preferences.prefs.getBoolean(ToggleCallback.SHOW_CONTINUE_WATCHING, true));
        host = new ComposeHost(this, this);
        // Provided before setContentView, so the first composition already finds the view model
        // owner.
        host.provide(ViewModelOwnerLocal.KEY, viewModels);
        setContentView(host);
    }

    @Override
    public void onBackPressed() {
        // The host handles back first, for example the back handler that returns a section to
        // HOME; the activity's default runs only when it doesn't.
        if (!host.onBackPressed()) super.onBackPressed();
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        PlaybackUiState playing = (PlaybackUiState) playback.getValue();
        // Group key 0 for the sections and 1 for the player keeps the two trees apart when
        // playback switches.
        composer.startReplaceGroup(playing == null ? 0 : 1);
        if (playing == null) {
            Set<String> urls = new HashSet<>();
            // Rebuilt on each pass, so entries added during the last playback are marked on
            // return.
            for (EntryItem entry : repository.continueWatching()) urls.add(entry.url);
            watched.setValue(urls);
            String url = (String) playlistUrl.getValue();
            PlaylistInfo info = url == null ? new PlaylistInfo("No playlist", "Pair a playlist to start")
                    : new PlaylistInfo(Uri.parse(url).getLastPathSegment(), url);
            ListScreen.column(composer, DefaultModifier.INSTANCE);
            NodeView.open(composer, 1109, DefaultModifier.INSTANCE, RowMeasure.rowMeasurePolicy(Layouts.START_ARRANGEMENT, Alignments.TOP, composer, 0));
            // One button per section, in ContentType order.
            for (ContentType type : ContentType.values()) ListScreen.button(composer, type.name(), () -> show.invoke(type));
            composer.endNode();
            // Enabled on every section but HOME; back then returns to HOME.
            Layouts.backHandler(section.getValue() != ContentType.HOME, () -> show.invoke(ContentType.HOME), composer, 0, 0);
            new SectionContent(section, url, repository, choose, choose, choose, preferences, chooseFrom, reload, this, browse, homeState, info,
                    page, pageChanged, reloads, watched, theme, title, showContinueWatching).invoke(screens, composer, 0);
            // Closes the column opened by ListScreen.column above.
            composer.endNode();
        } else {
            PlayerUi.PlayerScreen(playing, progress, playerEvent, back, retry, next, previous, connectivity, preferences, DefaultModifier.INSTANCE,
                    composer, 0);
        }
        composer.endReplaceGroup();
        return VoidResult.INSTANCE;
    }

    /** Shows the loading screen while the entry's URL is reached, then the stream or why it can't be played. */
    private Object open(EntryItem entry) {
        // current is set first, so a result for an earlier entry sees it no longer matches and is
        // dropped.
        current = entry;
        playback.setValue(new LoadingState());
        SuspendingTask.launch(() -> {
            // Only checks that the URL can be reached; the entry itself is the success value.
            new URL(entry.url).openConnection().connect();
            return entry;
        }, result -> {
            // Drops stale results after back, or after another entry was opened meanwhile.
            if (entry != current) return VoidResult.INSTANCE;
            int index = list.indexOf(entry);
            String kind = entry.category == null ? "" : entry.category.toLowerCase(Locale.ROOT);
            playback.setValue(result instanceof Result.Failure ? new ErrorState(ViewModelFactory.error(result))
                    : new ReadyState(entry.url, entry.title, entry.category, !kind.contains("movie") && !kind.contains("series"),
                            index >= 0 && index < list.size() - 1, index > 0, preferences.prefs.getLong("position " + entry.url, 0L)));
            return VoidResult.INSTANCE;
        });
        return VoidResult.INSTANCE;
    }

    private Object step(int by) {
        // If current isn't in the list, indexOf gives -1, so next opens the first entry and
        // previous does nothing.
        int index = list.indexOf(current) + by;
        // Out-of-range steps do nothing, so next at the last entry keeps the current one playing.
        if (index >= 0 && index < list.size()) open((EntryItem) list.get(index));
        return VoidResult.INSTANCE;
    }
}
