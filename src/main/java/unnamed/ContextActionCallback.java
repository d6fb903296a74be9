package unnamed;

/** Kind 22 dismisses the overlay; kind 20 starts the retries again from the first attempt. */
public final class ContextActionCallback implements NoArgCallback {
    final int kind;
    final Object captured;

    public ContextActionCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        if (kind == 22) ((OverlayState) captured).onDismiss.invoke();
        else ((CounterState) captured).set(1);
        return VoidResult.INSTANCE;
    }
}
