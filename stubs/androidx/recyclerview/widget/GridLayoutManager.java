// Stand-in for AndroidX's GridLayoutManager: lays its RecyclerView's children out in rows of
// spanCount columns, each child taking the spans its SpanSizeLookup gives.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    private final int spanCount;
    private SpanSizeLookup spanSizeLookup = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    // Each child is as wide as its spans; its height is its own.
    void measureChildren(RecyclerView rv, int width) {
        // 1000 px over 3 spans gives 333 each, 1 px unused; the library spreads the remainder.
        int spanWidth = (width - rv.getPaddingLeft() - rv.getPaddingRight()) / spanCount;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            // The library throws for a size over spanCount.
            int spans = Math.min(spanCount, spanSizeLookup.getSpanSize(i));
            child.measure(View.MeasureSpec.makeMeasureSpec(spanWidth * spans, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
    }

    // Fills rows left to right; a child that doesn't fit in the row's remaining spans starts the next.
    void layoutChildren(RecyclerView rv) {
        int spanWidth = (rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()) / spanCount;
        int top = rv.getPaddingTop();
        int span = 0;
        int rowHeight = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            int spans = Math.min(spanCount, spanSizeLookup.getSpanSize(i));
            if (span + spans > spanCount) {
                top += rowHeight;
                span = 0;
                rowHeight = 0;
            }
            int left = rv.getPaddingLeft() + span * spanWidth;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            span += spans;
        }
    }

    /** How many spans the item at a position takes. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
