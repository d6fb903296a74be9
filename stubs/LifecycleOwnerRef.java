// Stands in for the Activity as a LifecycleOwner: a real LifecycleRegistry that follows the Activity's
// callbacks from the moment it is made (in onCreate).
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleOwnerRef implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private final Activity activity;
    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    LifecycleOwnerRef(Activity activity) {
        this.activity = activity;
        registry.setCurrentState(Lifecycle.State.CREATED);
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    public Lifecycle lifecycle() {
        return registry;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    private void on(Activity source, Lifecycle.Event event) {
        if (source != activity) return;
        registry.handleLifecycleEvent(event);
        if (event == Lifecycle.Event.ON_DESTROY) activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        // What the composition collects with the lifecycle may have to catch up.
        ComposeHost.recomposeSoon();
    }

    @Override
    public void onActivityCreated(Activity source, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity source) {
        on(source, Lifecycle.Event.ON_START);
    }

    @Override
    public void onActivityResumed(Activity source) {
        on(source, Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onActivityPaused(Activity source) {
        on(source, Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onActivityStopped(Activity source) {
        on(source, Lifecycle.Event.ON_STOP);
    }

    /**
     * The lifecycle state stays where it is here, whereas a ComponentActivity moves its registry
     * back to CREATED when it saves its instance state.
     */
    @Override
    public void onActivitySaveInstanceState(Activity source, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity source) {
        on(source, Lifecycle.Event.ON_DESTROY);
    }
}
