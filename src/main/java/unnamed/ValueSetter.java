/*
 * Callback that stores whatever it is given in state, with no cast or check, and returns
 * VoidResult.
 */
package unnamed;

/** Kind 7: writes the value into its state. */
public final class ValueSetter implements OneArgCallback {
    final ValueState state;
    final int kind;

    public ValueSetter(ValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return VoidResult.INSTANCE;
    }
}
