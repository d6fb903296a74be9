/*
 * Passes a chosen entry on together with the section's current entry list, so the receiver knows
 * the neighbours of that entry.
 */
package unnamed;

/** Kind 0, browse: a chosen entry goes to onChange with the list it was chosen from. */
public final class ChangeEffect implements OneArgCallback {
    final TwoArgCallback onChange;
    final ValueState state;
    final int kind;

    public ChangeEffect(TwoArgCallback onChange, ValueState state, int kind) {
        this.onChange = onChange;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        // Reads the state when the entry is chosen, so the list passed on is the one shown at that
        // moment.
        return onChange.invoke(entry, ((ListUiState) state.getValue()).entries);
    }
}
