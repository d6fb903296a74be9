// Stands in for the ViewModelProvider.Factory that a ViewModelBuilder builds.
package unnamed;

import java.util.Map;

public final class ViewModelOptions {
    final Map<Class<?>, ViewModelFactory> factories;

    ViewModelOptions(Map<Class<?>, ViewModelFactory> factories) {
        this.factories = factories;
    }
}
