/*
 * Implements three no-argument actions on a captured object, chosen by kind. Kind 22 calls the
 * overlay's onDismiss, and kind 20 resets a retry counter to 1. The ScreenHost constructor marks
 * its instances with kind -1, and these switch the section to SEARCH.
 */
package unnamed;

import android.content.Context;

/**
 * Kind 22 dismisses the overlay; kind 20 starts the retries again from the first attempt; built with a
 * ScreenHost (kind -1), home's search action opens the search section.
 */
public final class ContextActionCallback implements NoArgCallback {
    final int kind;
    final Object captured;
    final Context context;

    public ContextActionCallback(ScreenHost screenHost, Context context) {
        // -1 never matches 22 or 20, so invoke falls through to the search branch.
        this.kind = -1;
        this.captured = screenHost;
        this.context = context;
    }

    public ContextActionCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
        this.context = null;
    }

    @Override
    public Object invoke() {
        if (kind == 22) ((OverlayState) captured).onDismiss.invoke();
        else if (kind == 20) ((CounterState) captured).set(1);
        else ((ScreenHost) captured).section.setValue(ContentType.SEARCH);
        return VoidResult.INSTANCE;
    }
}
