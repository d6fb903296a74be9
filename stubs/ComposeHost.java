// Stands in for ComposeView and the Recomposer: the View an Activity sets as its content. It composes
// a root block with the Activity's locals, recomposes it from the root after any state change, sends
// key events to the key handler nodes around the focus and back presses to the innermost backHandler.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComposeHost extends NodeView {
    private static final Set<ComposeHost> LIVE = new LinkedHashSet<>();
    private static final Object RECOMPOSE = new Object();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Composer composer;
    private final TwoArgCallback content;
    private final Map<Object, Object> locals = new HashMap<>();

    public ComposeHost(Activity activity, TwoArgCallback content) {
        super(activity);
        this.composer = new Composer(activity);
        this.content = content;
        locals.put(AndroidCompositionLocals_androidKt.getLocalContext(), activity);
        locals.put(LifecycleLocals.LOCAL_OWNER, new LifecycleOwnerRef(activity));
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    /** Provides a value under key to the whole composition, before the host is attached. */
    public void provide(Object key, Object value) {
        locals.put(key, value);
    }

    /** Posts one recomposition of every attached host; callable from any thread. */
    static void recomposeSoon() {
        // Recomposes every live host from its root on the main looper, where Compose's Recomposer
        // recomposes only invalidated scopes at the next frame; a pass already queued also picks
        // up later changes.
        if (MAIN.hasMessages(0, RECOMPOSE)) return;
        MAIN.postAtTime(() -> {
            for (ComposeHost host : new ArrayList<>(LIVE)) host.recompose();
        }, RECOMPOSE, SystemClock.uptimeMillis());
    }

    private void recompose() {
        composer.compose(this, new CompositionLocalValues(locals), content);
        // Unlike ComposeView, each pass pulls focus back into the host when nothing inside it
        // holds focus.
        if (!hasFocus()) requestFocus();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LIVE.add(this);
        recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        LIVE.remove(this);
        composer.dispose();
        super.onDetachedFromWindow();
    }

    /** Runs the innermost enabled back handler; false when none is enabled. */
    public boolean onBackPressed() {
        for (int i = composer.backHandlers.size() - 1; i >= 0; i--) {
            Object[] handler = composer.backHandlers.get(i);
            if ((Boolean) handler[0]) {
                ((NoArgCallback) handler[1]).invoke();
                return true;
            }
        }
        return false;
    }

    /**
     * Preview handlers see the key first, from the root down to the focus; then the focused View;
     * then key handlers from the focus up to the root; an unconsumed back key goes to onBackPressed.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        List<KeyEventHandler> preview = new ArrayList<>();
        List<KeyEventHandler> handlers = new ArrayList<>();
        for (View view = findFocus(); view != null; view = view == this ? null : (View) view.getParent()) {
            if (!(view instanceof NodeView)) continue;
            preview.addAll(0, ((NodeView) view).previewHandlers);
            handlers.addAll(((NodeView) view).keyHandlers);
        }
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        for (KeyEventHandler handler : preview) {
            if (down ? handler.onKeyDown(event) : handler.onKeyUp(event)) return true;
        }
        if (super.dispatchKeyEvent(event)) return true;
        for (KeyEventHandler handler : handlers) {
            if (down ? handler.onKeyDown(event) : handler.onKeyUp(event)) return true;
        }
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK && !down && onBackPressed();
    }
}
