// Stands in for a library's indexed value writer: subclasses store values into the target map.
package unnamed;

import java.util.Map;

public abstract class BaseWriter {
    public final Map<String, Object> target;

    public BaseWriter() {
        this(new WriterState());
    }

    public BaseWriter(WriterState state) {
        this.target = state.values;
    }

    public abstract void write(int index, ValueHolder value);
}
