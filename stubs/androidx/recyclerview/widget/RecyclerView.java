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
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    /** Lays out and reads the positions of a RecyclerView's children. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
    }
}
