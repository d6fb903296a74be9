// Stands in for the node constructor that ComposeNode receives.
package unnamed;

import android.content.Context;
import android.view.View;

public interface NodeFactory {
    View create(Context context);
}
