/*
 * Content lambda for a skip button. It draws a PlayerWidgets label into the given composer:
 * Previous for kind 0, Next for any other kind.
 */
package unnamed;

/** The word on the live skip buttons: kind 0 for previous, 1 for next. */
public final class SkipButtonContent implements TwoArgCallback {
    final ReadyState readyState;
    final int kind;

    public SkipButtonContent(ReadyState readyState, int kind) {
        this.readyState = readyState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        return PlayerWidgets.label(kind == 0 ? "Previous" : "Next").invoke(composer, flags);
    }
}
