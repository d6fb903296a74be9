/*
 * Static helpers for the player UI: label contents built once, a focus-requester modifier, and a
 * host that places a factory-built Android View and applies update to it.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** The player's shapes, its focus and Android View hosting, and the words shown on its icon buttons. */
public final class PlayerWidgets {
    public static final Shape RECTANGLE = new Shape(GradientDrawable.RECTANGLE);
    public static final LambdaContent OVERLAY_CLOSE_ICON = label("Close");
    public static final LambdaContent SPEED_ICON = label("Speed");
    public static final LambdaContent TRACKS_ICON = label("Tracks");
    public static final LambdaContent RETRY_LABEL = label("Retry");

    /** A button's content: the word in the content colour its button provides. */
    static LambdaContent label(String word) {
        return new LambdaContent((TwoArgCallback) (composer, flags) -> {
            Composer c = (Composer) composer;
            // Unspecified colour lets the text take the content colour provided around it; the
            // style is the body style read from the composition's type scale.
            TextComposables.text(word, null, ColorValues.UNSPECIFIED, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    ((TypeScale) c.consume(Typography.LOCAL_TYPE_SCALE)).bodyStyle, c, 0, 0, 0);
            return VoidResult.INSTANCE;
        });
    }

    public static Modifier focusRequester(Modifier modifier, FocusHandle handle) {
        // Attaches the handle so a requestFocus on it reaches the element this modifier decorates.
        return ViewModifier.on(modifier, ViewModifier.FOCUS_REQUESTER, handle, null);
    }

    /** Hosts the View that factory makes from the Context, once; update runs on it every pass. */
    public static void androidView(OneArgCallback factory, Modifier modifier, OneArgCallback update, Composer composer, int flags) {
        // The factory only ever sees the Context and must return a View; update is invoked on
        // every call with what NodeView.leaf returns.
        update.invoke(NodeView.leaf(composer, modifier, context -> (View) factory.invoke(context)));
    }
}
