/*
 * Robolectric tests of the small composition framework. Each test builds a ComposeHost through
 * Hosts and composes into it. It then checks the emitted texts, colours, measured sizes, key
 * dispatch, or the suspend call. Hosts.leave runs after every test so that hosts do not carry
 * over. The suspend test uses a Caller continuation that records its result and thread and then
 * releases a latch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@RunWith(RobolectricTestRunner.class)
public class FrameworkPiecesTest {
    /**
     * One shared type scale, so label uses the same body style for every text.
     */
    private static final TypeScale TYPE = new TypeScale();

    @After
    public void leave() {
        Hosts.leave();
    }

    private static void label(Composer composer, String text, long color) {
        // Emits a text node with the given content and colour in the shared body style.
        TextComposables.text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, TYPE.bodyStyle, composer, 0, 0, 0);
    }

    @Test
    public void composableBlockEmitsContentThenBodyUnderTheProvidedValue() {
        TwoArgCallback first = (composer, flags) -> {
            label((Composer) composer, "first", ColorValues.WHITE);
            return VoidResult.INSTANCE;
        };
        TwoArgCallback body = (composer, flags) -> {
            label((Composer) composer, "body", ColorValues.UNSPECIFIED);
            return VoidResult.INSTANCE;
        };
        ComposeHost host = Hosts.host((c, f) -> {
            Composer composer = (Composer) c;
            new ComposableBlock(first, ComposeUtils.rememberComposableLambda(7, body, composer), 1).invoke(composer, 0);
            label(composer, "outside", ColorValues.UNSPECIFIED);
            return VoidResult.INSTANCE;
        });
        // The block emits first's text before the body, and the label after the block comes last.
        assertEquals(Arrays.asList("first", "body", "outside"), Hosts.texts(host));
        // The body passed UNSPECIFIED yet shows WHITE, the value the block provides. Outside the
        // block, UNSPECIFIED resolves to BLACK.
        assertEquals((int) ColorValues.WHITE, Hosts.text(host, "body").getCurrentTextColor());
        assertEquals((int) ColorValues.BLACK, Hosts.text(host, "outside").getCurrentTextColor());
    }

    @Test
    public void contentLambdaRecomposesItsContentWithTheSameArgumentsAndTheForceBit() {
        ValueState shown = ComposeState.mutableStateOf("one");
        List<Integer> flagsSeen = new ArrayList<>();
        ContentState state = new ContentState() {
        };
        ContentSlot slot = (s, composer, flags) -> {
            assertSame(state, s);
            flagsSeen.add((Integer) flags);
            label((Composer) composer, (String) shown.getValue(), ColorValues.WHITE);
            return VoidResult.INSTANCE;
        };
        ComposeHost host = Hosts.host(new ContentLambda(state, m -> m, slot, null, null, null, 4));
        assertEquals(Arrays.asList("one"), Hosts.texts(host));
        // Changing the state and idling the host must recompose the slot with the new text.
        shown.setValue("two");
        Hosts.idle();
        assertEquals(Arrays.asList("two"), Hosts.texts(host));
        // The force bit is set and the argument's field 4 (changed) is passed on as 2 (same).
        assertTrue(flagsSeen.size() >= 2 && flagsSeen.stream().allMatch(flags -> flags == 3));
    }

    @Test
    public void layoutModifierMeasuresThroughItsBlockAndIntrinsicsRunTheSameBlock() {
        Modifier padded = SizeModifiers.size(ButtonComposables.padding(DefaultModifier.INSTANCE, 10F), 20F);
        ComposeHost host = Hosts.host((c, f) -> {
            SpacerComposables.spacer((Composer) c, padded);
            return VoidResult.INSTANCE;
        });
        NodeView spacer = (NodeView) host.getChildAt(0);
        int dp = Math.round(host.getDensity());
        // A size of 20 plus padding of 10 on each side gives 40 dp in both directions, converted
        // to pixels by the host's density.
        assertEquals(40 * dp, spacer.getMeasuredWidth());
        assertEquals(40 * dp, spacer.getMeasuredHeight());

        LayoutModifierImpl padding = (LayoutModifierImpl) padded.elements.get(0);
        NodeView inner = new NodeView(host.getContext());
        inner.setModifier(SizeModifiers.size(DefaultModifier.INSTANCE, 30F));
        // The intrinsic queries run the same padding block, which adds 10 dp per side to the inner
        // 30 dp to give 50 dp.
        assertEquals(50 * dp, padding.minIntrinsicWidth(host, inner, 1000));
        assertEquals(50 * dp, padding.maxIntrinsicHeight(host, inner, 1000));
    }

    @Test
    public void keysReachPreviewThenKeyHandlersOfTheFocusedSubtree() {
        List<String> seen = new ArrayList<>();
        OneArgCallback preview = event -> {
            KeyEvent key = (KeyEvent) event;
            seen.add("preview " + key.getAction());
            return key.getKeyCode() == KeyEvent.KEYCODE_MENU;
        };
        OneArgCallback handler = event -> {
            KeyEvent key = (KeyEvent) event;
            seen.add("key " + key.getAction());
            return key.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER;
        };
        ComposeHost host = Hosts.host((c, f) -> {
            Composer composer = (Composer) c;
            // A box with a preview key handler wraps a focusable 10 dp spacer that has its own key
            // handler.
            NodeView.open(composer, 1, ListUtils.onPreviewKeyEvent(DefaultModifier.INSTANCE, preview), new MeasurePolicy(MeasurePolicy.BOX, 0));
            SpacerComposables.spacer(composer, ListUtils.onKeyEvent(ModifierHelpers.focusable(SizeModifiers.size(DefaultModifier.INSTANCE, 10F)), handler));
            composer.endNode();
            return VoidResult.INSTANCE;
        });
        // The focusable spacer holds focus without being clicked, so key presses reach it.
        assertTrue(((ViewGroup) host.getChildAt(0)).getChildAt(0).isFocused());

        assertTrue(Hosts.press(KeyEvent.KEYCODE_DPAD_CENTER));
        // Action 0 is down and 1 is up. Each reaches the preview handler first, and handling the
        // down event does not stop the up event from being dispatched.
        assertEquals(Arrays.asList("preview 0", "key 0", "preview 1", "key 1"), seen);
        seen.clear();
        assertTrue(Hosts.press(KeyEvent.KEYCODE_MENU));
        // The preview handler consumes MENU, so the spacer's handler never sees it.
        assertEquals(Arrays.asList("preview 0", "preview 1"), seen);
        seen.clear();
        assertFalse(Hosts.press(KeyEvent.KEYCODE_DPAD_LEFT));
        // No handler takes DPAD_LEFT, so press returns false and both handlers see the down and up
        // events.
        assertEquals(4, seen.size());
    }

    /** The caller of a suspend call: records what its continuation is resumed with. */
    private static final class Caller implements Continuation<Object> {
        /**
         * Released once resumeWith runs, so the test can wait up to 5 seconds for the worker.
         */
        final CountDownLatch done = new CountDownLatch(1);
        Object outcome;
        String thread;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            outcome = result;
            thread = Thread.currentThread().getName();
            done.countDown();
        }
    }

    @Test
    public void suspendedTaskResumesWithItsResultOrFailureAndCompletesTheCaller() throws Exception {
        Caller caller = new Caller();
        // execute returns the suspended marker at once; the result arrives later from the worker.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), new SuspendingTask(() -> "loaded").execute(caller));
        assertTrue(caller.done.await(5, TimeUnit.SECONDS));
        assertEquals("loaded", caller.outcome);
        // The pool's thread name shows that the caller was resumed off the test thread.
        assertEquals("suspending-task", caller.thread);

        Caller failing = new Caller();
        IOException problem = new IOException("offline");
        new SuspendingTask(() -> {
            throw problem;
        }).execute(failing);
        assertTrue(failing.done.await(5, TimeUnit.SECONDS));
        // A thrown exception arrives as a Result.Failure wrapping that same exception object.
        assertSame(problem, ((Result.Failure) failing.outcome).exception);
    }
}
