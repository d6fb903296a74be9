// Stands in for Compose's mutableStateOf and rememberUpdatedState.
package unnamed;

public final class ComposeState {
    public static ValueState mutableStateOf(Object value) {
        return new ValueState(value);
    }

    /** The pass that writes the value is already reading it, so the write asks for no recomposition. */
    public static ValueState rememberUpdatedState(Object value, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerCompanion.EMPTY) {
            slot = new ValueState(value);
            composer.updateRememberedValue(slot);
        }
        ((ValueState) slot).value = value;
        return (ValueState) slot;
    }
}
