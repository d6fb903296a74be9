/*
 * Composes PlayerUi.PlayerScreen alone and checks what it shows and reports for each
 * PlaybackUiState. The screen reads its state from a ValueState during composition, so a test
 * switches states with setValue followed by idling. Each callback handed to the screen appends a
 * tag to calls, which the tests compare by content and order. Players are reached through the
 * shown PlayerView, and time moves in 20 ms looper steps so that timed behaviour such as retries
 * and control hiding happens in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.media3.common.C;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.iplayertv.firetv.data.UserPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserPreferences preferences = new UserPreferences(context);
    /**
     * Passed to the screen, and also driven directly by the network test through onLost and
     * onAvailable.
     */
    private final ConnectivityObserver connectivity = new ConnectivityObserver(context);
    private final ValueState state = new ValueState(new LoadingState());
    /**
     * Wrapped as synchronized, so appends and reads made on different threads are serialized.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private ComposeHost host;

    @After
    public void leave() {
        Hosts.leave();
    }

    private ComposeHost show(PlaybackUiState initial, OverlayState overlay) {
        state.setValue(initial);
        // state.getValue() is read inside the lambda, so each new value set on state reaches the
        // screen when it recomposes.
        host = Hosts.host((c, f) -> {
            PlayerUi.PlayerScreen((PlaybackUiState) state.getValue(), (url, position, duration) -> calls.add("progress " + url),
                    (player, events) -> calls.add("event"), () -> calls.add("back"), () -> calls.add("retry"),
                    (ready, position) -> calls.add("next"), (ready, position) -> calls.add("previous"), connectivity, preferences,
                    DefaultModifier.INSTANCE, (Composer) c, 0);
            return VoidResult.INSTANCE;
        }, overlay);
        return host;
    }

    private static ReadyState ready(String url, boolean live, boolean hasNext, boolean hasPrevious) {
        return new ReadyState(url, "Channel", "Evening news", live, hasNext, hasPrevious, 0L);
    }

    private void until(BooleanSupplier condition) {
        // Allows up to 4000 rounds of 20 ms looper time plus 1 ms of real sleep, which is up to 80
        // s of looper time for slow loads and the retry cycle; an interrupt fails the test.
        for (int i = 0; i < 4000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private void advance(long millis) {
        // Steps 20 ms at a time instead of one jump, so tasks scheduled along the way also run in
        // order; 5500 ms takes 275 steps.
        for (long t = 0; t < millis; t += 20) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private ExoPlayer player() {
        PlayerView view = Hosts.find(host, PlayerView.class);
        return view == null ? null : (ExoPlayer) ((ForwardingPlayer) view.getPlayer()).getWrappedPlayer();
    }

    private boolean showing(String text) {
        return Hosts.texts(host).contains(text);
    }

    private void click(String text) {
        Hosts.button(host, text).performClick();
        Hosts.idle();
    }

    @Test
    public void loadingShowsTheSpinnerAndBackCallsOnBack() {
        show(new LoadingState(), null);
        assertNotNull(Hosts.find(host, ProgressBar.class));
        // The back key is handled even while loading and reaches onBack exactly once.
        assertTrue(Hosts.press(KeyEvent.KEYCODE_BACK));
        assertEquals(List.of("back"), calls);
    }

    @Test
    public void errorStateShowsTheMessageWithRetryAndBack() {
        show(new ErrorState("Bad link"), null);
        assertEquals(List.of("Cannot play this", "Bad link", "Try again"), Hosts.texts(host));
        click("Try again");
        Hosts.press(KeyEvent.KEYCODE_BACK);
        // The order matters: the retry tag comes from the button and the back tag from the key.
        assertEquals(List.of("retry", "back"), calls);
    }

    @Test
    public void readyStatePlaysWithSavedTrackPreferencesAndANewUrlMakesANewPlayer() throws Exception {
        // Saved before show, so the first player is built with them; an empty subtitle language is
        // expected to turn text tracks off.
        preferences.prefs.edit().putInt("video_quality_cap", 720).putString("audio_language", "spa").putString("subtitle_language", "").commit();
        // A bound socket that is never accepted, so the live URL never delivers data and the
        // spinner stays up.
        try (ServerSocket silent = new ServerSocket(0)) {
            show(ready("http://localhost:" + silent.getLocalPort() + "/live", true, false, false), null);
            ExoPlayer first = player();
            advance(1000);
            assertNotNull(Hosts.find(host, ProgressBar.class));

            // A new URL with a 3000 ms start position: the screen must release the first player
            // and build a second one.
            state.setValue(new ReadyState(Media.mkv(8, false), "Film", null, false, false, false, 3000L));
            Hosts.idle();
            ExoPlayer second = player();
            assertNotSame(first, second);
            assertTrue(first.isReleased());
            assertTrue(second.getPlayWhenReady());
            TrackSelectionParameters parameters = second.getTrackSelectionParameters();
            assertEquals(720, parameters.maxVideoHeight);
            // The saved code spa is expected back as es.
            assertEquals(List.of("es"), parameters.preferredAudioLanguages);
            assertTrue(parameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT));
            until(second::isPlaying);
            assertTrue(second.getCurrentPosition() >= 3000L);
            assertNull(Hosts.find(host, ProgressBar.class));
        }
    }

    @Test
    public void playbackErrorsRetryThreeTimesThenOfferTheButtonAndWaitForTheNetwork() {
        // A missing file fails at once; the screen counts automatic retries up to three, then
        // offers a Retry button, and clicking it restarts the count.
        show(ready("file:///missing/stream.mp4", false, false, false), null);
        until(() -> showing("Retrying (1 of 3)\u2026"));
        assertTrue(showing("Source error"));
        until(() -> showing("Retrying (3 of 3)\u2026"));
        until(() -> showing("Retry"));
        click("Retry");
        until(() -> showing("Retrying (1 of 3)\u2026"));

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the shadowed manager and the observer report the loss; onAvailable then clears the
        // waiting message.
        shadowOf(manager).setActiveNetworkInfo(null);
        connectivity.onLost(null);
        Hosts.idle();
        assertTrue(showing("Waiting for the network\u2026"));
        connectivity.onAvailable(null);
        Hosts.idle();
        assertFalse(showing("Waiting for the network\u2026"));
    }

    @Test
    public void controlsShowHideAndHandleKeysAndTheOverlay() throws Exception {
        ValueState shown = new ValueState(false);
        show(ready(Media.mkv(30, false), false, false, false), new OverlayState(shown, true, () -> calls.add("dismissed")));
        until(() -> player().isPlaying());
        assertTrue(showing("Channel") && showing("Evening news"));
        // Controls shown at the start hide after 5.5 s with no input.
        advance(5500);
        assertFalse(showing("Channel"));
        // DPAD_CENTER is handled: it brings the controls back and puts focus on the Speed button.
        assertTrue(Hosts.press(KeyEvent.KEYCODE_DPAD_CENTER));
        assertTrue(showing("Channel"));
        assertEquals(Hosts.button(host, "Speed"), host.findFocus());
        advance(5500);
        // Once raised by a key, the controls are still up after another 5.5 s.
        assertTrue(showing("Channel"));

        Hosts.press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertFalse(player().getPlayWhenReady());
        click("Close");
        assertTrue(calls.contains("dismissed"));
        // Showing the overlay hides the player's controls.
        shown.setValue(true);
        Hosts.idle();
        assertFalse(showing("Channel"));
    }

    @Test
    public void speedSheetSetsTheChosenSpeedAndCloses() throws Exception {
        show(ready(Media.wav(8), false, false, false), null);
        click("Speed");
        // The current speed carries a check mark; picking 1.5x applies it and closes the sheet.
        assertTrue(showing("1.0x \u2713"));
        click("1.5x");
        assertEquals(1.5F, player().getPlaybackParameters().speed, 0F);
        assertFalse(showing("0.5x"));
    }

    @Test
    public void tracksDialogAppliesAndSavesTheChoiceForTheNextPlayer() throws Exception {
        show(ready(Media.wav(8), false, false, false), null);
        // The WAV's single audio track gives no Tracks button; switching to the two-language MKV
        // makes it appear.
        until(() -> !player().getCurrentTracks().isEmpty());
        Hosts.idle();
        assertFalse(showing("Tracks"));
        state.setValue(ready(Media.mkv(8, true), false, false, false));
        until(() -> showing("Tracks"));
        click("Tracks");
        assertTrue(showing("Subtitles en") && showing("Subtitles off") && showing("Audio en"));
        click("Audio es");
        // The choice is applied to the player and saved under audio_language, then the dialog
        // closes.
        assertEquals(List.of("es"), player().getTrackSelectionParameters().preferredAudioLanguages);
        assertEquals("es", preferences.prefs.getString("audio_language", null));
        assertFalse(showing("Audio en"));
        state.setValue(ready(Media.wav(8), false, false, false));
        Hosts.idle();
        // The next player, built for a different URL, starts with the saved audio preference.
        assertEquals(List.of("es"), player().getTrackSelectionParameters().preferredAudioLanguages);
    }

    @Test
    public void liveSkipButtonsFollowTheAvailableDirections() throws Exception {
        // A live entry with only a next neighbour: Previous is disabled, Next reports next, and no
        // Speed control is shown.
        show(ready(Media.mkv(30, false), true, true, false), null);
        assertFalse(Hosts.button(host, "Previous").isEnabled());
        click("Next");
        assertTrue(calls.contains("next") && !calls.contains("previous"));
        assertFalse(showing("Speed"));
    }

    @Test
    public void lifecyclePausesAndResumesAndProgressEventsEndAndReleaseAreReported() throws Exception {
        String url = Media.mkv(4, false);
        show(ready(url, false, true, false), null);
        until(() -> player().isPlaying());
        Hosts.controller.pause().stop();
        Hosts.idle();
        assertFalse(player().getPlayWhenReady());
        Hosts.controller.start().resume();
        Hosts.idle();
        assertTrue(player().getPlayWhenReady());
        // The four-second file runs to its end; because hasNext is true, the screen reports next,
        // and progress for the URL and player events have already been reported.
        until(() -> calls.contains("next"));
        assertTrue(calls.contains("progress " + url));
        assertTrue(calls.contains("event"));
        ExoPlayer player = player();
        // Leaving the ready state releases the player that was shown.
        state.setValue(new LoadingState());
        Hosts.idle();
        assertTrue(player.isReleased());
    }
}
