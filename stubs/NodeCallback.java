// Stands in for a ComposeUiNode callback run on the current node.
package unnamed;

import android.view.View;

public interface NodeCallback {
    void run(View node);
}
