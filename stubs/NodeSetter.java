// Stands in for a ComposeUiNode property setter.
package unnamed;

import android.view.View;

public interface NodeSetter {
    void set(View node, Object value);
}
