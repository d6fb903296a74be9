// The real RecyclerView.AdapterDataObserver under the project's name.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterObserver extends RecyclerView.AdapterDataObserver {
}
