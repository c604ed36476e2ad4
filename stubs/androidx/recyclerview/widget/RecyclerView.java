// Stand-in for AndroidX's RecyclerView: a ViewGroup that places its children at its top left.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.recyclerview.widget.RecyclerView: a plain ViewGroup (no adapter or
 * recycling yet), so it can be inflated and touched. Every child stays attached, so a child's
 * index is its position.
 */
public class RecyclerView extends ViewGroup {
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager != null) layoutManager.recyclerView = this;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).layoutChildren(this);
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    /** Lays out and reads the positions of a RecyclerView's children. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        /** Scrolls the list so the child at the position is at its top. */
        public void EvxPZ8MEW2nU1qDkoU7(int position) {
            RecyclerView rv = recyclerView;
            if (rv == null || position < 0 || position >= rv.getChildCount()) return;
            rv.scrollTo(0, rv.getChildAt(position).getTop() - rv.getPaddingTop());
        }
    }

    // ---- Adapter, holders and scrolling (the wallpaper list): an adapter's items become
    // children, one holder each, created and bound when the adapter is set or its data changes.
    private Adapter<?> adapter;

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) this.adapter.recyclerView = null;
        this.adapter = adapter;
        if (adapter != null) adapter.recyclerView = this;
        populate();
    }

    /** Scrolls so the item at the position is at the top. */
    public void aYggKN7kuKfOxpQwmh8(int position) {
        if (layoutManager != null) layoutManager.EvxPZ8MEW2nU1qDkoU7(position);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void populate() {
        removeAllViews();
        if (adapter == null) return;
        Adapter raw = adapter;
        for (int position = 0; position < raw.getItemCount(); position++) {
            ViewHolder holder = raw.onCreateViewHolder(this, raw.getItemViewType(position));
            raw.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).measureChildren(this, getMeasuredWidth());
        }
    }

    /** Makes and fills the holders of a list's items. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** Rebuilds the list's children from the data. */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) recyclerView.populate();
        }
    }

    /** One item's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
