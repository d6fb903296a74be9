// Stands in for collectAsState and collectAsStateWithLifecycle.
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class StateCollector {
    public static ValueState collect(ValueFlow flow, Composer composer) {
        return flow;
    }

    /** A remembered copy of the flow's value, brought up to date only while the lifecycle is started. */
    public static ValueState collectWithLifecycle(ValueFlow flow, Object initial, Lifecycle lifecycle, Composer composer, int flags) {
        Object copy = composer.rememberedValue();
        if (copy == ComposerCompanion.EMPTY) {
            copy = new ValueState(initial);
            composer.updateRememberedValue(copy);
        }
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) ((ValueState) copy).value = flow.getValue();
        return (ValueState) copy;
    }
}
