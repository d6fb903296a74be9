/*
 * Effect body that casts target by kind and either starts that view model's load or calls target
 * as a callback with an empty list. It returns VoidResult in every case.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Kinds 5 list, 7 browse, 4 schedule: run for each value of the reload counter, loads the view model.
 * Kind 6, on home, which lists nothing: onSelectItem gets an empty list.
 */
public final class SelectEffect implements TwoArgCallback {
    final Object target;
    final Object captured;
    final int kind;

    public SelectEffect(Object target, Object captured, Continuation<?> completion, int kind) {
        this.target = target;
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // target's type must match kind, or the cast throws a ClassCastException.
        switch (kind) {
            case 5:
                ((ListViewModel) target).load();
                break;
            case 7:
                ((SeriesViewModel) target).load();
                break;
            case 4:
                ((ScheduleViewModel) target).load();
                break;
            default:
                ((OneArgCallback) target).invoke(List.of());
        }
        return VoidResult.INSTANCE;
    }
}
