// Stand-in for the AndroidX RecyclerView: a scrolling view that shows one row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private Adapter<?> adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The hint is ignored here, while the real RecyclerView uses it to avoid laying out the whole
     * view again when the adapter changes.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) this.adapter.recyclerView = null;
        this.adapter = adapter;
        if (adapter != null) adapter.recyclerView = this;
        rebuild();
    }

    /** Makes and binds a holder for every item; with a span count above 1 the rows hold that many cells. */
    void rebuild() {
        rows.removeAllViews();
        if (adapter == null || layoutManager == null) return;
        int span = Math.max(1, layoutManager.spanCount());
        LinearLayout line = null;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewGroup parent = rows;
            if (span > 1) {
                if (position % span == 0) {
                    line = new LinearLayout(getContext());
                    line.setOrientation(LinearLayout.HORIZONTAL);
                    rows.addView(line, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                parent = line;
            }
            // Every item gets a new holder and none is recycled, unlike the real RecyclerView,
            // which binds only visible items and reuses holders.
            ViewHolder holder = adapter.createAndBind(parent, position);
            if (span > 1) {
                parent.addView(holder.itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            } else {
                parent.addView(holder.itemView);
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            // Rebuilds every row at once, where the real adapter only marks the data changed and
            // lays out later.
            if (recyclerView != null) recyclerView.rebuild();
        }

        ViewHolder createAndBind(ViewGroup parent, int position) {
            VH holder = onCreateViewHolder(parent, getItemViewType(position));
            onBindViewHolder(holder, position);
            return holder;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        int spanCount() {
            return 1;
        }
    }
}
