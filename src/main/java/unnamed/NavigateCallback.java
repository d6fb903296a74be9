/*
 * Adapts a one-argument callback: invoke passes the value unchanged to onDismiss and returns
 * whatever onDismiss returns.
 */
package unnamed;

/** Kind 2: hands what browse passes on (its shown list) to onDismiss. */
public final class NavigateCallback implements OneArgCallback {
    final OneArgCallback onDismiss;
    final int kind;

    public NavigateCallback(OneArgCallback onDismiss, int kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return onDismiss.invoke(value);
    }
}
