package shared;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Work that waits for a view's first layout. Kind 2: once the list is laid out, clip it to below
 * half the header divider and push its content down by the divider, then scroll to the top.
 */
public final class LayoutChangeCallback implements View.OnLayoutChangeListener {
    public final int kind;
    public final RecyclerView list;
    public final View divider;

    public LayoutChangeCallback(int kind, RecyclerView list, View divider) {
        this.kind = kind;
        this.list = list;
        this.divider = divider;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind != 2) throw new IllegalArgumentException("kind " + kind);
        // Runs once, for the first layout.
        v.removeOnLayoutChangeListener(this);
        // Without a divider, the list keeps its clip and padding as laid out.
        if (divider == null) return;
        int height = divider.getHeight();
        // E.g. a 24 px divider clips the top 12 px; the bottom is unbounded, so nothing below is
        // cut.
        list.setClipBounds(new Rect(0, height / 2, list.getWidth(), Integer.MAX_VALUE));
        // The full divider height is added to the current top padding; removing the listener keeps
        // this to once.
        list.setPadding(list.getPaddingLeft(), list.getPaddingTop() + height, list.getPaddingRight(), list.getPaddingBottom());
        // Scrolling to the top puts the first item just below the added padding.
        list.scrollToPosition(0);
    }
}
