/*
 * Runs a Callable on a shared pool of daemon threads and delivers the value, or a Result.Failure,
 * to a continuation from the worker thread. Callers either drive execute as a suspend call or use
 * launch from plain code.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A suspend call that runs its work off the main thread. The first execute starts the work and
 * suspends; the work's result resumes a SuspendContinuation, which calls execute again to return it.
 */
public final class SuspendingTask {
    /**
     * A cached pool reuses idle threads and makes new ones as needed. Daemon threads do not keep
     * the JVM running. The thread name lets the test check which thread resumed the caller.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(work -> {
        Thread thread = new Thread(work, "suspending-task");
        thread.setDaemon(true);
        return thread;
    });
    private final Callable<?> work;

    public SuspendingTask(Callable<?> work) {
        this.work = work;
    }

    /** How view models load: runs work off the main thread and hands its result, or a Result.Failure, to onResult. */
    static void launch(Callable<?> work, OneArgCallback onResult) {
        new SuspendingTask(work).execute(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                onResult.invoke(result);
            }
        });
    }

    public Object execute(Continuation<Object> continuation) {
        SuspendContinuation call;
        // A SuspendContinuation whose label has its sign bit set is re-entering with a result, so
        // the bit is cleared and the same call is reused. Any other continuation is a first call
        // and gets wrapped in a new SuspendContinuation.
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            call = (SuspendContinuation) continuation;
            call.label -= Integer.MIN_VALUE;
        } else {
            call = new SuspendContinuation(this, continuation);
        }
        if (call.label == 0) {
            call.label = 1;
            BACKGROUND.execute(() -> {
                Object result;
                try {
                    result = work.call();
                } catch (Exception e) {
                    result = ResultKt.createFailure(e);
                }
                call.resumeWith(result);
            });
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // Rethrows the exception if the result is a Result.Failure; otherwise returns the value.
        ResultKt.throwOnFailure(call.result);
        return call.result;
    }
}
