// Stands in for Compose's Modifier: an ordered list of elements applied to a node.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Modifier {
    final List<Object> elements;

    Modifier(List<Object> elements) {
        this.elements = elements;
    }

    /** A modifier that is its own single element. */
    Modifier() {
        this.elements = Collections.singletonList(this);
    }

    public Modifier then(Modifier other) {
        List<Object> all = new ArrayList<>(elements);
        all.addAll(other.elements);
        return new Modifier(all);
    }

    Modifier with(Object element) {
        return then(new Modifier(Collections.singletonList(element)));
    }
}
