package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

public final class LayoutRunner extends AdapterObserver {
   public final RecyclerView recyclerView;

   public LayoutRunner(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }

   // Posts the pending update on the next animation frame when possible, otherwise requests a layout
   public final void performLayout() {
      if (RecyclerView.F0 && this.recyclerView.x && this.recyclerView.w) {
         RecyclerView view = this.recyclerView;
         ChildUpdateTask task = view.m;
         Field field = ViewReflection.cachedField;
         view.postOnAnimation(task);
      } else {
         // E is set only on this path, never when m is posted, and requestLayout follows
         // immediately.
         this.recyclerView.E = true;
         this.recyclerView.requestLayout();
      }

   }
}
