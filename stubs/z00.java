// Stands in for Kotlin's BaseContinuationImpl: resumes its own suspend call through q and, once that
// call returns instead of suspending, resumes the caller's continuation with the outcome.
package unnamed;

public abstract class z00 {
    /** What a suspend call returns when it will resume its continuation later. */
    public static final Object SUSPENDED = new Object();
    public final z00 completion;

    public z00(z00 completion) {
        this.completion = completion;
    }

    /** Stands in for invokeSuspend: runs the call on with result, returning SUSPENDED or its outcome. */
    public abstract Object q(Object result);

    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = q(result);
            if (outcome == SUSPENDED) return;
        } catch (Throwable e) {
            outcome = new Failure(e);
        }
        if (completion != null) completion.resumeWith(outcome);
    }

    /** A call that threw: the caller receives this in place of a value. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** Rethrows a Failure's exception as it was; any other result is returned. */
    public static Object throwOnFailure(Object result) {
        if (result instanceof Failure) z00.<RuntimeException>rethrow(((Failure) result).exception);
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
