// Stands in for Compose's FocusRequester: bound to a node by PlayerWidgets.focusRequester.
package unnamed;

import android.view.View;

public final class FocusHandle {
    View view;

    public void requestFocus() {
        // Does nothing while unbound in this stub, unlike Compose's FocusRequester, which throws
        // when not initialized.
        if (view != null) view.requestFocus();
    }
}
