// Stands in for a ViewModelStoreOwner with its store: one view model per class, kept while the owner lives.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ViewModelOwner {
    final Map<Class<?>, ViewModelInstance> store = new HashMap<>();
}
