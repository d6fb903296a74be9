// Stands in for InitializerViewModelFactoryBuilder.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ViewModelBuilder {
    private final Map<Class<?>, ViewModelFactory> factories = new HashMap<>();

    /**
     * The capacity is ignored; the library's builder takes no argument.
     */
    public ViewModelBuilder(int capacity) {
    }

    public void add(Class<?> type, ViewModelFactory factory) {
        factories.put(type, factory);
    }

    public ViewModelOptions build() {
        return new ViewModelOptions(factories);
    }
}
