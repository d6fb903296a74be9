/*
 * Drives the whole MainActivity under Robolectric from start-up. A playlist URL is saved in
 * preferences before the Activity is built, and the tests then click through the screens by label
 * and poll until the expected text or player state appears. until, showing, click, player and
 * playing all read activity.host, so they work only after start(); leave() clears the content
 * after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.iplayertv.firetv.data.UserPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The program as it starts; the first test is the README's start run, printing each screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    private void start(String playlistUrl) {
        if (playlistUrl != null) {
            // Written with commit() before the Activity is built, so the stored URL is already
            // there when setup() runs.
            new UserPreferences(RuntimeEnvironment.getApplication()).prefs.edit().putString(UserPreferences.PLAYLIST_URL, playlistUrl).commit();
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void leave() {
        activity.setContentView(new View(activity));
    }

    private void until(BooleanSupplier condition) throws InterruptedException {
        // Allows at most 1000 rounds, each advancing looper time by 20 ms and sleeping 2 ms of
        // real time for work on other threads: up to 20 s of looper time before the final assert
        // fails.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(2);
        }
        assertTrue(condition.getAsBoolean());
    }

    private boolean showing(String text) {
        return Hosts.texts(activity.host).contains(text);
    }

    private void click(String text) {
        Hosts.button(activity.host, text).performClick();
        Hosts.idle();
    }

    private Player player() {
        PlayerView view = Hosts.find(activity.host, PlayerView.class);
        // The PlayerView holds a ForwardingPlayer; this returns the player it wraps, or null while
        // no PlayerView is shown.
        return view == null ? null : ((ForwardingPlayer) view.getPlayer()).getWrappedPlayer();
    }

    private String playing() {
        // Returns the URI string of the current item, which the tests compare with the file URIs
        // written into the playlist.
        return player() == null ? null : player().getCurrentMediaItem().localConfiguration.uri.toString();
    }

    private void print(String step) {
        System.out.println(step + ": " + Hosts.texts(activity.host));
    }

    @Test
    public void startsOnHomeThenBrowsesPlaysAnEntryAndGoesBack() throws Exception {
        // The stub playlist path is resolved against the working directory; Home is expected to
        // show its file name and a count of four channels.
        start(new File("stubs/media/playlist.m3u").toURI().toString());
        until(() -> showing("playlist.m3u") && showing("4 channels"));
        print("Home");
        click("Browse");
        until(() -> showing("Demo News"));
        print("Browse");
        click("Demo News");
        until(() -> player() != null && player().getCurrentPosition() > 0);
        print("Player, at " + player().getCurrentPosition() + " ms of " + playing());
        assertTrue(playing().endsWith("stubs/media/demo.mkv"));
        // Back is sent as a raw key pair; the list must reappear with no PlayerView left on
        // screen.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        until(() -> showing("Demo News") && player() == null);
        print("Back");
    }

    @Test
    public void nextAndPreviousMoveThroughTheListThenBackGoesHomeWhereTheEntryResumes() throws Exception {
        File playlist = File.createTempFile("channels", ".m3u");
        // Three 30-second subtitle-only files, each at its own temporary URI, so the entries can
        // be told apart by what is playing.
        String[] streams = {Media.mkv(30, false), Media.mkv(30, false), Media.mkv(30, false)};
        Files.write(playlist.toPath(), List.of("#EXTM3U", "#EXTINF:-1 group-title=\"News\",One", streams[0],
                "#EXTINF:-1 group-title=\"News\",Two", streams[1], "#EXTINF:-1 group-title=\"News\",Three", streams[2]));
        start(playlist.toURI().toString());
        click("Browse");
        until(() -> showing("Two"));
        click("Two");
        until(() -> streams[1].equals(playing()));
        click("Next");
        until(() -> streams[2].equals(playing()));
        click("Previous");
        until(() -> streams[1].equals(playing()));
        // Waits until a non-zero position is stored under "position " plus the URL, then keeps it
        // for comparison with the resumed start.
        until(() -> activity.preferences.prefs.getLong("position " + streams[1], 0L) > 0);
        long saved = activity.preferences.prefs.getLong("position " + streams[1], 0L);
        // Two back presses, with the looper drained between them, must end on the HOME section
        // with the entry still listed.
        activity.onBackPressed();
        Hosts.idle();
        activity.onBackPressed();
        until(() -> showing("Two") && activity.section.getValue() == ContentType.HOME);
        click("BROWSE");
        // Reopened from Browse, the entry shows with a marker prefix, and replaying it must start
        // from the saved position.
        until(() -> showing("\u25cf Two"));
        click("\u25cf Two");
        until(() -> streams[1].equals(playing()));
        assertEquals(saved, ((ReadyState) activity.playback.getValue()).startPosition);
    }

    @Test
    public void withoutAPlaylistTheSectionsShowTheirEmptyStatesUntilOneIsSavedAndRefreshed() throws Exception {
        start(null);
        until(() -> showing("No playlist") && showing(HomeViewModel.UNPAIRED));
        click("Search");
        until(() -> showing("Type above to search your library."));
        assertEquals(ContentType.SEARCH, activity.section.getValue());
        click("HOME");
        // The URL is stored without the Activity being told; only Refresh makes Home load it and
        // show the count.
        activity.preferences.prefs.edit().putString(UserPreferences.PLAYLIST_URL, new File("stubs/media/playlist.m3u").toURI().toString()).commit();
        click("Refresh");
        until(() -> showing("4 channels"));
    }
}
