/*
 * Lets code outside RecyclerView's package read whether updates may be posted on animation and the
 * child-update runnable, and set the flag that defers adapter updates to measure.
 */
package androidx.recyclerview.widget;

/**
 * Reaches RecyclerView's package-private update fields, which code outside this package can't name.
 */
public final class RecyclerViewFields {
    public static boolean canPostUpdates(RecyclerView view) {
        return RecyclerView.POST_UPDATES_ON_ANIMATION && view.mHasFixedSize && view.mIsAttached;
    }

    public static Runnable updateChildViews(RecyclerView view) {
        return view.mUpdateChildViewsRunnable;
    }

    public static void setAdapterUpdateDuringMeasure(RecyclerView view) {
        view.mAdapterUpdateDuringMeasure = true;
    }
}
