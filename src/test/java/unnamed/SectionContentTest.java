/*
 * Composes SectionContent for one ContentType at a time against playlists written to temporary
 * files, and checks each section's lists, empty states and callbacks. The section on screen
 * follows the section ValueState, so tests switch sections by setting it. Callbacks record into
 * chosen and retries, while page and preferences expose the rest. show() needs a ViewModelOwner;
 * without one, composing fails, as the last test checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.iplayertv.firetv.data.ChannelRepository;
import com.iplayertv.firetv.data.EntryItem;
import com.iplayertv.firetv.data.UserPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SectionContentTest {
    private final UserPreferences preferences = new UserPreferences(RuntimeEnvironment.getApplication());
    private final ChannelRepository repository = new ChannelRepository(preferences);
    private final ValueState section = new ValueState(ContentType.HOME);
    private final CounterState page = new CounterState(0);
    private final ValueState showContinueWatching = new ValueState(true);
    /**
     * Receives, in call order, the values from the three OneArgCallback slots and from the entry
     * callback.
     */
    private final List<Object> chosen = Collections.synchronizedList(new ArrayList<>());
    /**
     * Counted up by one callback and read back through the supplier passed beside it; Unpair is
     * expected to raise it.
     */
    private int retries;
    private ComposeHost host;

    @After
    public void leave() {
        Hosts.leave();
    }

    static String playlist(String... lines) throws Exception {
        File file = File.createTempFile("playlist", ".m3u");
        List<String> all = new ArrayList<>(List.of("#EXTM3U"));
        // Each entry is an #EXTINF line followed by a stream name built from the list size before
        // adding: the first entry gets stream1.ts and the second stream3.ts. With no lines, the
        // file holds only the header.
        for (String line : lines) all.addAll(List.of("#EXTINF:-1 " + line, "stream" + all.size() + ".ts"));
        Files.write(file.toPath(), all);
        return file.toURI().toString();
    }

    private ComposeHost show(String url, ContentType first, ViewModelOwner owner) {
        section.setValue(first);
        // The same recorder fills three callback slots, so chosen cannot tell which slot fired.
        OneArgCallback choose = value -> chosen.add(value);
        SectionContent content = new SectionContent(section, url, repository, choose, choose, choose, preferences, (entry, list) -> chosen.add(entry),
                () -> retries++, RuntimeEnvironment.getApplication(), () -> retries, new ValueState(new HomeUiState(null)),
                new PlaylistInfo("My list", url), page, new SettingsStore(0L), new CounterState(0), new SelectionState(Set.of()),
                new ThemeHolder(new ValueState(true)), new ValueState("Start"), showContinueWatching);
        ScreenHost screens = new ScreenHost(section);
        host = Hosts.host((c, f) -> content.invoke(screens, c, 0), null, owner);
        return host;
    }

    private boolean showing(String text) {
        return Hosts.texts(host).contains(text);
    }

    private void until(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 500 rounds of 10 ms real sleep followed by idle(). Looper time does not
        // advance, so only work posted from other threads can make the condition true.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            Hosts.idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private void click(String text) {
        Hosts.button(host, text).performClick();
        Hosts.idle();
    }

    private void type(String query) {
        EditText field = Hosts.find(host, EditText.class);
        // setText replaces the whole query, and idle() then lets the filtered list recompose.
        field.setText(query);
        Hosts.idle();
    }

    @Test
    public void switchingTheContentTypeShowsThatSection() throws Exception {
        show(playlist("group-title=\"Movies\",Big Movie"), ContentType.HOME, new ViewModelOwner());
        assertTrue(showing("My list"));
        // Setting the state alone switches the screen, and the Home title disappears.
        section.setValue(ContentType.MOVIES);
        until(() -> showing("Big Movie"));
        assertFalse(showing("My list"));
    }

    @Test
    public void searchListsMatchesAndHandsOnTheChoiceElsePrompts() throws Exception {
        show(playlist("group-title=\"News\",Morning News", "group-title=\"News\",Night Show"), ContentType.SEARCH, new ViewModelOwner());
        until(() -> showing("Type above to search your library."));
        // Matching is expected to ignore case: news finds Morning News but not Night Show.
        type("news");
        assertFalse(showing("Night Show"));
        click("Morning News");
        // The click records two values, with the entry at index 1.
        assertEquals(2, chosen.size());
        assertEquals("Morning News", ((EntryItem) chosen.get(1)).title);
        type("nothing");
        // A query with no matches falls back to the prompt.
        assertTrue(showing("Type above to search your library."));
    }

    @Test
    public void moviesAndSeriesKeepToTheirKindOrExplainTheGap() throws Exception {
        show(playlist("group-title=\"Movies\",Big Movie", "group-title=\"News\",Morning News"), ContentType.MOVIES, new ViewModelOwner());
        until(() -> showing("Big Movie"));
        assertFalse(showing("Morning News"));
        type("nothing");
        // A query that matches nothing shows neither the entry nor the no-movies message.
        assertFalse(showing("Big Movie") || showing("Your playlist doesn't include movies"));
        section.setValue(ContentType.SERIES);
        until(() -> showing("Your playlist doesn't include series"));
        assertTrue(showing("If you expected series here, ask your playlist provider."));
    }

    @Test
    public void listLoadsRetriesAfterAFailureAndHandsOnTheChoice() throws Exception {
        File missing = new File(Files.createTempDirectory("lists").toFile(), "later.m3u");
        show(missing.toURI().toString(), ContentType.LIST, new ViewModelOwner());
        until(() -> showing("Retry"));
        // The first load fails on the missing file; once a playlist is copied into its place,
        // Retry loads it.
        Files.copy(new File(new java.net.URI(playlist("group-title=\"News\",Morning News"))).toPath(), missing.toPath());
        click("Retry");
        until(() -> showing("Morning News"));
        click("Morning News");
        assertEquals("Morning News", ((EntryItem) chosen.get(chosen.size() - 1)).title);
    }

    @Test
    public void browseNarrowsByCountryCategoryAndQueryAndLoadsMore() throws Exception {
        List<String> lines = new ArrayList<>(List.of("group-title=\"Brasil\",Globo Noticias", "group-title=\"Sport\",BBC Sport", "group-title=\"News\",BBC News"));
        // Makes 25 entries: Hits 16 is the 20th and Hits 21 the 25th, so the first page is
        // expected to end between them until Load more.
        for (int i = 0; i < 22; i++) lines.add("group-title=\"Music\",Hits " + i);
        show(playlist(lines.toArray(new String[0])), ContentType.BROWSE, new ViewModelOwner());
        until(() -> showing("Hits 16"));
        assertFalse(showing("Hits 21"));
        click("Load more");
        assertTrue(showing("Hits 21"));
        // The UK filter keeps the BBC entries and drops Globo; the Sport category then narrows the
        // list further.
        click("UK");
        assertTrue(showing("BBC News") && !showing("Globo Noticias"));
        click("Sport");
        assertTrue(showing("BBC Sport") && !showing("BBC News"));
        // Clicking the checked category clears it, which is why BBC News can match the query
        // afterwards.
        click("\u2713 Sport");
        type("news");
        assertTrue(showing("BBC News") && !showing("BBC Sport"));
    }

    @Test
    public void scheduleFollowsTheChosenDayAndHour() throws Exception {
        show(playlist("group-title=\"Sport\",Mon 20:00 Final", "group-title=\"Sport\",Mon 21:00 Replay", "group-title=\"Sport\",Tue 21:00 Talk"),
                ContentType.SCHEDULE, new ViewModelOwner());
        until(() -> showing("Mon 20:00 Final"));
        click("Next hour");
        assertTrue(showing("Mon 21:00 Replay") && !showing("Mon 20:00 Final"));
        // Next day keeps the 21:00 hour, so the Tue 21:00 entry appears.
        click("Next day");
        assertTrue(showing("Tue 21:00 Talk"));
        click("Reload");
        until(() -> showing("Tue 21:00 Talk"));
    }

    @Test
    public void homeShowsThePlaylistAndItsActionsWork() throws Exception {
        String url = playlist("group-title=\"News\",Morning News");
        // Stored before show so Home can read the URL; the continue-watching entry goes straight
        // into the repository.
        preferences.prefs.edit().putString(UserPreferences.PLAYLIST_URL, url).commit();
        repository.addContinueWatching(new EntryItem("Old Film", null, null, "file:/old"));
        show(url, ContentType.HOME, new ViewModelOwner());
        until(() -> showing("1 channels"));
        assertTrue(showing("My list") && showing(url) && showing("Old Film") && showing("Page 1: Start"));
        // Appends a second entry to the same file; the new count shows only after Refresh.
        Files.write(new File(new java.net.URI(url)).toPath(), List.of("#EXTINF:-1,Late News", "late.ts"), java.nio.file.StandardOpenOption.APPEND);
        click("Refresh");
        until(() -> showing("2 channels"));
        click("Old Film");
        assertTrue(showing("Picked: Old Film"));
        click("Next page");
        assertEquals(1, page.intValue());
        click("Clear continue watching");
        assertFalse(showing("Old Film"));
        click("Continue watching: on");
        assertFalse(preferences.prefs.getBoolean(ToggleCallback.SHOW_CONTINUE_WATCHING, true));
        int before = retries;
        click("Unpair");
        // Unpair clears the stored URL, shows the unpaired text and calls the counting callback.
        assertNull(preferences.playlistUrl());
        assertTrue(showing(HomeViewModel.UNPAIRED) && retries > before);
        click("Search");
        assertEquals(ContentType.SEARCH, section.getValue());
    }

    @Test
    public void aMissingViewModelOwnerFailsWithTheCodesMessage() throws Exception {
        String url = playlist();
        // The failure is thrown out of host() itself, while the section is first composed.
        IllegalStateException failure = assertThrows(IllegalStateException.class, () -> show(url, ContentType.LIST, null));
        assertEquals("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner", failure.getMessage());
    }
}
