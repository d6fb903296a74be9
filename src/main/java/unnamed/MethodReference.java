/*
 * Implements a view model method as a callback: only the receiver and kind are kept, and invoke
 * casts the receiver and calls the method the kind selects. The other constructor arguments don't
 * affect what runs.
 */
package unnamed;

/** A bound reference to a view model's no-argument method, named by its kind. */
public final class MethodReference implements FunctionType, NoArgCallback {
    final Object receiver;
    final int kind;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String descriptor, int flags, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18:
                ((ListViewModel) receiver).load();
                break;
            case 12:
                ((SeriesViewModel) receiver).load();
                break;
            case 13:
                ((SeriesViewModel) receiver).loadMoreChannels();
                break;
            case 14:
                ((ScheduleViewModel) receiver).load();
                break;
            case 15:
                ((HomeViewModel) receiver).refresh();
                break;
            case 16:
                ((HomeViewModel) receiver).clearContinueWatching();
                break;
            // Every kind not listed above ends here, casting the receiver to HomeViewModel and
            // unpairing.
            default:
                ((HomeViewModel) receiver).unpairDevice();
        }
        return VoidResult.INSTANCE;
    }
}
