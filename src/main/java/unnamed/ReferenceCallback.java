/*
 * Dispatches one value to a view-model method picked by kind, casting receiver and value to the
 * types that method needs; only the receiver and kind are kept from the constructor.
 */
package unnamed;

/** A bound reference to a view model's one-argument method, named by its kind. */
public final class ReferenceCallback implements FunctionType, OneArgCallback {
    final Object receiver;
    final int kind;

    public ReferenceCallback(int arity, Object receiver, Class<?> owner, String name, String descriptor, int flags, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 14:
                ((SeriesViewModel) receiver).selectCountry((String) value);
                break;
            case 15:
                ((SeriesViewModel) receiver).selectCategory((String) value);
                break;
            case 11:
                ((SeriesViewModel) receiver).onQueryChange((String) value);
                break;
            case 12:
                ((ScheduleViewModel) receiver).selectDay((Integer) value);
                break;
            // Every kind not listed ends up in selectHour, so any other kind needs a
            // ScheduleViewModel receiver and an Integer value.
            default:
                ((ScheduleViewModel) receiver).selectHour((Integer) value);
        }
        return VoidResult.INSTANCE;
    }
}
