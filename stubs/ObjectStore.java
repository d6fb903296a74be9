// Stands in for the library's keyed store of a BaseWriter's target.
package unnamed;

import java.util.Map;

public final class ObjectStore {
    public static void put(Map<String, Object> target, String key, Object value) {
        target.put(key, value);
    }
}
