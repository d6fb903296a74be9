/*
 * Effect body that reads state and calls onRetryAction only when its condition holds. Kind 0
 * treats the value as a SearchUiState and checks refreshed. Any other kind compares the value with
 * HomeViewModel.UNPAIRED. When the condition fails, it returns VoidResult without acting.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Home's effects, which ask for onRetryAction: kind 0 once a refresh of the home state has finished,
 * so the sections reload too; kind 1 when the status says no playlist is paired any more.
 */
public final class TextEffect implements TwoArgCallback {
    final NoArgCallback onRetryAction;
    final ValueState state;
    final int kind;

    public TextEffect(NoArgCallback onRetryAction, ValueState state, Continuation<?> completion, int kind) {
        this.onRetryAction = onRetryAction;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        boolean ask = kind == 0 ? ((SearchUiState) state.getValue()).refreshed : HomeViewModel.UNPAIRED.equals(state.getValue());
        return ask ? onRetryAction.invoke() : VoidResult.INSTANCE;
    }
}
