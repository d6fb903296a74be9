package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewFields;

public final class LayoutRunner extends AdapterObserver {
   public final RecyclerView recyclerView;

   public LayoutRunner(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }

   // Posts the pending update on the next animation frame when possible, otherwise requests a layout
   public final void performLayout() {
      if (RecyclerViewFields.canPostUpdates(this.recyclerView)) {
         RecyclerView view = this.recyclerView;
         Runnable task = RecyclerViewFields.updateChildViews(view);
         view.postOnAnimation(task);
      } else {
         // The update-during-measure flag is set only on this path, never when the update is
         // posted, and requestLayout follows immediately.
         RecyclerViewFields.setAdapterUpdateDuringMeasure(this.recyclerView);
         this.recyclerView.requestLayout();
      }

   }
}
