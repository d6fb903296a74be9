/*
 * Builds a fresh Robolectric Activity whose content is a ComposeHost running the given root, then
 * lets tests search and drive the resulting View tree. host() always calls leave() first, so the
 * one static controller only ever refers to the newest Activity, and press() works only after a
 * host() call. Each step that changes state ends with idle(), which drains the main looper so
 * recomposition and posted work are done before a test reads the tree. texts, text, find and
 * button walk the tree depth-first in child order.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Composes a root in a ComposeHost set as an Activity's content, and reads the View tree back. */
final class Hosts {
    /**
     * Shared by host(), leave() and press(); it is null before the first host() and again after
     * leave().
     */
    static ActivityController<Activity> controller;

    static ComposeHost host(TwoArgCallback root) {
        return host(root, null);
    }

    /** With an overlay, the host provides it to the player as OverlayLocals.LOCAL_STATE. */
    static ComposeHost host(TwoArgCallback root, OverlayState overlay) {
        return host(root, overlay, null);
    }

    /** The overlay and the view-model owner, when given, are provided to the whole composition. */
    static ComposeHost host(TwoArgCallback root, OverlayState overlay, ViewModelOwner owner) {
        leave();
        controller = Robolectric.buildActivity(Activity.class).create();
        ComposeHost host = new ComposeHost(controller.get(), root);
        // The locals are provided before the host becomes the Activity's content, so they are in
        // place from the start.
        if (overlay != null) host.provide(OverlayLocals.LOCAL_STATE, overlay);
        if (owner != null) host.provide(ViewModelOwnerLocal.KEY, owner);
        controller.get().setContentView(host);
        // Takes the Activity through to visible, then drains the looper so the composed tree is in
        // place when host() returns.
        controller.start().resume().visible();
        idle();
        return host;
    }

    /** The runtime's hosts are static across tests: the last test's host leaves its window, disposing what it held. */
    static void leave() {
        if (controller != null) controller.get().setContentView(new View(controller.get()));
        controller = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so hidden or gone
        // children never add text.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * Unlike texts and find, this ignores visibility: it returns the first exact match in
     * depth-first order, or null.
     */
    static TextView text(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T> T find(View view, Class<T> type) {
        // Matches only a view that is shown, yet still descends into views that don't match;
        // returns null when none is found.
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The node that holds the View showing text: for a button's label, the button. */
    static View button(View root, String text) {
        View view = text(root, text);
        while (view != null && !view.isClickable()) view = (View) view.getParent();
        return view;
    }

    static boolean press(int keyCode) {
        Activity activity = controller.get();
        boolean down = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        boolean up = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        idle();
        // Both events are always dispatched; the result is true when either was handled.
        return down | up;
    }
}
