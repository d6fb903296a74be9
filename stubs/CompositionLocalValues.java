// Stands in for the runtime's persistent map of provided composition locals.
package unnamed;

import java.util.Map;

public final class CompositionLocalValues {
    final Map<Object, Object> values;

    CompositionLocalValues(Map<Object, Object> values) {
        this.values = values;
    }

    /** A key nobody provided gives its default, or null for keys that have none. */
    Object get(Object key) {
        if (values.containsKey(key)) return values.get(key);
        return key instanceof CompositionLocalKey ? ((CompositionLocalKey) key).defaultValue : null;
    }
}
