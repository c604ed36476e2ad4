// Stand-in for AndroidX's LinearLayoutManager: reads the first child of its RecyclerView that shows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for androidx.recyclerview.widget.LinearLayoutManager: the RecyclerView stand-in keeps
 * every child attached, so a child's position is its index.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    /** The position of the first child that shows within the list's bounds, or -1 if none. */
    public int findFirstVisibleItemPosition() {
        RecyclerView rv = recyclerView;
        if (rv == null) return -1;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child.getRight() > 0 && child.getBottom() > 0
                    && child.getLeft() < rv.getWidth() && child.getTop() < rv.getHeight()) {
                return i;
            }
        }
        return -1;
    }

    /** The position of the last child that shows within the list's bounds, or -1 if none. */
    public int findLastVisibleItemPosition() {
        RecyclerView rv = recyclerView;
        if (rv == null) return -1;
        for (int i = rv.getChildCount() - 1; i >= 0; i--) {
            View child = rv.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child.getRight() > 0 && child.getBottom() > 0
                    && child.getLeft() < rv.getWidth() && child.getTop() < rv.getHeight()) {
                return i;
            }
        }
        return -1;
    }
}
