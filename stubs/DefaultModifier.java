// Stands in for the empty Modifier companion.
package unnamed;

import java.util.Collections;

public final class DefaultModifier extends Modifier {
    public static final DefaultModifier INSTANCE = new DefaultModifier();

    private DefaultModifier() {
        super(Collections.emptyList());
    }
}
