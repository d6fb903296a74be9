/*
 * Runs as an effect for the list, schedule and browse sections: once their state has loaded, it
 * hands the loaded entries on so a later choice can find that entry's neighbours.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Kinds 1 list, 2 schedule, 3 browse: once a section's entries have loaded, onSelectItem gets that list. */
public final class LoadEffect implements TwoArgCallback {
    final OneArgCallback onSelectItem;
    final ValueState state;
    final int kind;

    public LoadEffect(OneArgCallback onSelectItem, ValueState state, Continuation<?> completion, int kind) {
        this.onSelectItem = onSelectItem;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ListUiState loaded = (ListUiState) state.getValue();
        // Before the load finishes nothing is handed on, and the effect does nothing.
        return loaded.loaded ? onSelectItem.invoke(loaded.entries) : VoidResult.INSTANCE;
    }
}
