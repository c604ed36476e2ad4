// Stand-in for AndroidX's RecyclerView: a ViewGroup that stacks its children as a vertical list.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Stand-in for androidx.recyclerview.widget.RecyclerView: a plain ViewGroup (no recycling), so it
 * can be inflated and touched; an adapter's items become its children, one holder each. Every child stays attached, so a child's index is its position.
 * Children are stacked top to bottom inside the padding, each inset by the decorations' offsets,
 * and the list scrolls by moving them, as the library's list does.
 */
public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;

    // Added by the home screen's callers; the library keeps these in the same places.
    private Adapter<?> adapter;
    private final ArrayList<ItemDecoration> itemDecorations = new ArrayList<>();
    private final ArrayList<OnChildAttachStateChangeListener> childAttachListeners = new ArrayList<>();
    // How far the list is scrolled, in pixels from the top of its first child.
    private int scrollOffset;
    private final State state = new State();
    // False from making the children until the next layout, which is when the library makes them.
    private boolean laidOut;
    // The position to bring to the top at the next layout, when the children's sizes are known.
    private int pendingPosition = -1;

    /** The layout manager; set with setLayoutManager. */
    public LayoutManager mLayout;
    /** Pixels one scroll wheel step moves the list, horizontally and vertically. */
    public final float mScaledHorizontalScrollFactor;
    public final float mScaledVerticalScrollFactor;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        android.view.ViewConfiguration config = android.view.ViewConfiguration.get(context);
        mScaledHorizontalScrollFactor = config.getScaledHorizontalScrollFactor();
        mScaledVerticalScrollFactor = config.getScaledVerticalScrollFactor();
    }

    /**
     * Flings the list: the stand-in has no animation, so it jumps by the vertical
     * velocity, held within maxVelocity; false when that is below minVelocity or nothing moves.
     */
    public boolean fling(int velocityX, int velocityY, int minVelocity, int maxVelocity) {
        int v = Math.max(-maxVelocity, Math.min(maxVelocity, velocityY));
        if (v == 0 || Math.abs(v) < minVelocity) return false;
        // No ceiling: the list can be flung past its last child, where the library's stops.
        scrollOffset = Math.max(0, scrollOffset + v);
        requestLayout();
        return true;
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.mLayout = layoutManager;
        // The old manager keeps its link, and one manager may join two lists; the library throws
        // for that.
        if (layoutManager != null) layoutManager.recyclerView = this;
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    /** Replaces the adapter; the children the old one supplied go with it, the new one's come. */
    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) this.adapter.recyclerView = null;
        this.adapter = adapter;
        if (adapter != null) adapter.recyclerView = this;
        populate();
    }

    // An adapter's items become children, one holder each, created and bound when the adapter is
    // set or its data changes.
    @SuppressWarnings({"unchecked", "rawtypes"})
    void populate() {
        laidOut = false;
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

    /**
     * Hears each child the list adds, as the library's list tells of it; children
     * made since the last layout count as added later, as the library adds them at that layout.
     */
    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        childAttachListeners.add(listener);
        for (int i = 0; !laidOut && i < getChildCount(); i++) {
            listener.onChildViewAttachedToWindow(getChildAt(i));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        for (OnChildAttachStateChangeListener listener : new ArrayList<>(childAttachListeners)) {
            listener.onChildViewAttachedToWindow(child);
        }
    }

    /** The adapter position of a child: its index, as every child stays attached; else NO_POSITION. */
    public int getChildAdapterPosition(View child) {
        return indexOfChild(child);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        itemDecorations.add(decoration);
        requestLayout();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        if (itemDecorations.remove(decoration)) requestLayout();
    }

    /**
     * Scrolls so that the child at position starts at the top of the list; it
     * takes effect at the next layout.
     */
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    /** Stops any scroll in progress; the stand-in scrolls only by jumps, so none is. */
    public void stopScroll() {
    }

    /** The list's state for a message about it: its adapter and layout manager. */
    public String exceptionLabel() {
        return " adapter:" + adapter + ", layout:" + mLayout;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under wrap_content this takes all the space offered; the library's list wraps its
        // children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children take the list's width and the height they want.
        if (mLayout instanceof GridLayoutManager) {
            ((GridLayoutManager) mLayout).measureChildren(this, getMeasuredWidth());
        } else {
            // Decoration insets aren't taken off the width, so an inset child can overrun the
            // right edge; the library measures within them.
            measureChildren(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        laidOut = true;
        // Grids skip decorations, scrolling and pending positions; the library's grid honours all
        // three.
        if (mLayout instanceof GridLayoutManager) {
            ((GridLayoutManager) mLayout).layoutChildren(this);
            return;
        }
        Rect insets = new Rect();
        if (pendingPosition >= 0) {
            scrollOffset = 0;
            for (int i = 0; i < pendingPosition && i < getChildCount(); i++) {
                scrollOffset += decoratedHeight(getChildAt(i), insets);
            }
            pendingPosition = -1;
        }
        int top = getPaddingTop() - scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int height = decoratedHeight(child, insets);
            int left = getPaddingLeft() + insets.left;
            child.layout(left, top + insets.top, left + child.getMeasuredWidth(),
                    top + insets.top + child.getMeasuredHeight());
            top += height;
        }
    }

    // The child's height with the space its decorations add above and below; insets get them.
    private int decoratedHeight(View child, Rect insets) {
        insets.setEmpty();
        Rect offsets = new Rect();
        for (ItemDecoration decoration : itemDecorations) {
            offsets.setEmpty();
            decoration.getItemOffsets(offsets, child, this, state);
            insets.left += offsets.left;
            insets.top += offsets.top;
            insets.right += offsets.right;
            insets.bottom += offsets.bottom;
        }
        return insets.top + child.getMeasuredHeight() + insets.bottom;
    }

    /** Lays out and reads the positions of a RecyclerView's children. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        /** The stand-in stacks its children top to bottom, so never. */
        public boolean canScrollHorizontally() {
            return false;
        }

        /** Always, as the stand-in's lists are vertical. */
        public boolean canScrollVertically() {
            // The library's base LayoutManager says false; its vertical subclasses say true.
            return true;
        }

        /** Scrolls the list so the child at the position is at its top. */
        public void scrollToPosition(int position) {
            if (recyclerView != null) recyclerView.scrollToPosition(position);
        }
    }

    /** Makes and fills the holders of a list's items. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;
        private final AdapterDataObservable observable = new AdapterDataObservable(this);

        /** Tells the list which of its items changed. */
        public final AdapterDataObservable getObservable() {
            return observable;
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** Tells the list that the item at position changed; payload names what changed. */
        public final void notifyItemChanged(int position, Object payload) {
            observable.notifyItemChanged(position, 1, payload);
        }

        /** Rebuilds the list's children from the data. */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) recyclerView.populate();
        }
    }

    /** Hears an adapter's item changes; with no recycling, a change rebuilds the children. */
    public static final class AdapterDataObservable {
        private final Adapter<?> adapter;

        AdapterDataObservable(Adapter<?> adapter) {
            this.adapter = adapter;
        }

        public void notifyItemChanged(int positionStart, int itemCount, Object payload) {
            adapter.notifyDataSetChanged();
        }

        /** The library's notifyItemRangeChanged, as the selection lists call it. */
        public void notifyChanged(int positionStart, int itemCount, Object payload) {
            adapter.notifyDataSetChanged();
        }

        /** The library's notifyItemMoved. */
        public void notifyMoved(int fromPosition, int toPosition) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Told when the list adds a child (and, in the library, removes one). */
    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }

    /** One item's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** The list's state as decorations are given it; the stand-in keeps none. */
    public static class State {
    }

    /** Adds space around each child. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.setEmpty();
        }
    }
}
