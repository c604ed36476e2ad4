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
 * can be inflated and touched. Every child stays attached, so a child's index is its position.
 * Children are stacked top to bottom inside the padding, each inset by the decorations' offsets,
 * and the list scrolls by moving them, as the library's list does.
 */
public class RecyclerView extends ViewGroup {
    private LayoutManager layoutManager;
    // Added by the home screen's callers; the library keeps these in the same places.
    private Adapter adapter;
    private final ArrayList<ItemDecoration> itemDecorations = new ArrayList<>();
    // How far the list is scrolled, in pixels from the top of its first child.
    private int scrollOffset;
    // The position to bring to the top at the next layout, when the children's sizes are known.
    private int pendingPosition = -1;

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

    public Adapter getAdapter() {
        return adapter;
    }

    /** Replaces the adapter; the children the old one supplied go with it. */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) removeAllViews();
        this.adapter = adapter;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        itemDecorations.add(decoration);
        requestLayout();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        if (itemDecorations.remove(decoration)) requestLayout();
    }

    public int getItemDecorationCount() {
        return itemDecorations.size();
    }

    /**
     * Scrolls so that the child at position starts at the top of the list (scrollToPosition); it
     * takes effect at the next layout.
     */
    public void aYggKN7kuKfOxpQwmh8(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children take the list's width and the height they want.
        measureChildren(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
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
            decoration.getItemOffsets(offsets, child, this);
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
    }

    /** Supplies the list's children. */
    public abstract static class Adapter {
    }

    /** Adds space around each child (the library's version also gets the list's state). */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
            outRect.setEmpty();
        }
    }
}
