// Stands in for kotlinx.coroutines' MutableStateFlow: an observed value, collected by StateCollector.
package unnamed;

public final class ValueFlow extends ValueState {
    public ValueFlow(Object value) {
        super(value);
    }
}
