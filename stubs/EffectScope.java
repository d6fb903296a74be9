// Stands in for the coroutine scope of LaunchedEffect and the scope of DisposableEffect: posts work
// on the main thread until the effect leaves the composition or its keys change.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class EffectScope {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    boolean active = true;
    NoArgCallback onDispose;

    /** Runs work after delay milliseconds, unless the effect was disposed by then. */
    public void post(Runnable work, long delay) {
        MAIN.postAtTime(() -> {
            if (active) work.run();
        }, this, SystemClock.uptimeMillis() + delay);
    }

    void dispose() {
        if (!active) return;
        active = false;
        MAIN.removeCallbacksAndMessages(this);
        if (onDispose != null) onDispose.invoke();
    }
}
