// Stand-in for the AndroidX GridLayoutManager: tells the RecyclerView stand-in how many columns to use.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    private final int spanCount;

    /**
     * The real GridLayoutManager has no constructor without arguments; this one gives a single
     * column.
     */
    public GridLayoutManager() {
        this(null, 1);
    }

    public GridLayoutManager(Context context, int spanCount) {
        if (spanCount < 1) throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        this.spanCount = spanCount;
    }

    @Override
    int spanCount() {
        return spanCount;
    }
}
