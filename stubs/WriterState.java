// Stands in for the storage a BaseWriter writes into.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WriterState {
    public final Map<String, Object> values = new LinkedHashMap<>();
}
