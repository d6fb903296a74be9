// Stands in for Compose's MutableState: a change posts one recomposition on the main Looper.
package unnamed;

import java.util.Objects;

public class ValueState {
    volatile Object value;

    public ValueState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        ComposeHost.recomposeSoon();
    }
}
