/*
 * Stores each focus change of the top bar in a state that other code can read.
 */
package unnamed;

/** Kind 9: records whether the top bar holds the focus. */
public final class FocusCallback implements OneArgCallback {
    final ValueState focused;
    final int kind;

    public FocusCallback(ValueState focused, int kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object hasFocus) {
        // The argument is stored as given, with no cast or check.
        focused.setValue(hasFocus);
        return VoidResult.INSTANCE;
    }
}
