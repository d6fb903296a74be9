/*
 * Asks the player root to take the focus each time the effect runs, so its key handlers receive
 * the D-pad keys first.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Kind 2, run for each stream: the player root takes the focus, so its key handlers see the keys. */
public final class Navigate implements TwoArgCallback {
    final FocusHandle rootFocus;
    final int kind;

    public Navigate(FocusHandle rootFocus, Continuation<?> completion, int kind) {
        this.rootFocus = rootFocus;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Its arguments are ignored; the effect only moves the focus.
        rootFocus.requestFocus();
        return VoidResult.INSTANCE;
    }
}
