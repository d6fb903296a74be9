/*
 * Effect body that requests focus on the controls whenever the shared request counter is positive,
 * and always returns the void marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Run for each new request count: moves the focus to the controls once one has been requested. */
public final class NavigateCallbackImpl implements TwoArgCallback {
    final CounterState requests;
    final FocusHandle controlsFocus;

    public NavigateCallbackImpl(CounterState requests, FocusHandle controlsFocus, Continuation<?> completion) {
        this.requests = requests;
        this.controlsFocus = controlsFocus;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Zero means nothing has been requested yet; since the effect reruns for each count, every
        // increment requests focus once more.
        if (requests.intValue() > 0) controlsFocus.requestFocus();
        return VoidResult.INSTANCE;
    }
}
