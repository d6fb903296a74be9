package unnamed;

public final class SuspendContinuation extends z00 {

    public int label;

    public Object result;

    public final SuspendingTask this$0;

    public SuspendContinuation(SuspendingTask task, z00 completion) {
        super(completion);
        this.this$0 = task;
    }

    @Override
    public final Object q(final Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing itself back lets execute see the stored result and the sign bit set above.
        return this.this$0.execute(this);
    }
}
