// Stand-in for AndroidX's RecyclerView: a ViewGroup that places its children at its top left.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.recyclerview.widget.RecyclerView: a plain ViewGroup (no adapter or
 * recycling yet), so it can be inflated and touched.
 */
public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
