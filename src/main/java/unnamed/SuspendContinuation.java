/*
 * Stores a suspended SuspendingTask's resumed result and label, then re-enters the task's execute
 * with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final SuspendingTask task;

    public SuspendContinuation(SuspendingTask task, Continuation<Object> completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // execute gets this same continuation, so it can read the stored result and the flagged
        // label.
        return this.task.execute(this);
    }
}
