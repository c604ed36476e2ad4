// Stand-in for androidx ConstraintLayout: a FrameLayout whose children may fill it by constraint and whose guidelines sit at their set offsets.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.launcher.ConstraintParams;
import app.launcher.SharedLayoutState;

/**
 * Stand-in for androidx.constraintlayout.widget.ConstraintLayout: a FrameLayout, so its children
 * are laid out within its bounds by their gravity. Of the constraints it keeps two: a child of
 * size 0 constrained to the parent on both sides of an axis fills that axis, and a Guideline is
 * placed at its guideBegin / guideEnd offset.
 */
public class ConstraintLayout extends FrameLayout {
    /** Values shared by the layouts of the process; none yet. */
    public static SharedLayoutState sSharedValues;

    /** The optimization level: bit 256 lets a widget keep a measure its specs still allow. */
    public int mOptimizationLevel = 256;

    // The constructor layout inflation calls.
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
            int parentHeightMeasureSpec, int heightUsed) {
        ConstraintParams lp = (ConstraintParams) child.getLayoutParams();
        int horizontal = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed;
        int vertical = getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed;
        int width = lp.matchesParentWidth() ? LayoutParams.MATCH_PARENT : lp.width;
        int height = lp.matchesParentHeight() ? LayoutParams.MATCH_PARENT : lp.height;
        child.measure(getChildMeasureSpec(parentWidthMeasureSpec, horizontal, width),
                getChildMeasureSpec(parentHeightMeasureSpec, vertical, height));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof Guideline)) continue;
            ConstraintParams lp = (ConstraintParams) child.getLayoutParams();
            if (lp.orientation == ConstraintParams.VERTICAL) {
                int x = lp.guideBegin != ConstraintParams.UNSET ? lp.guideBegin
                        : lp.guideEnd != ConstraintParams.UNSET ? width - lp.guideEnd : 0;
                // Begin is the start edge, which is the right one in RTL.
                if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) x = width - x;
                child.layout(x, 0, x, height);
            } else {
                int y = lp.guideBegin != ConstraintParams.UNSET ? lp.guideBegin
                        : lp.guideEnd != ConstraintParams.UNSET ? height - lp.guideEnd : 0;
                child.layout(0, y, width, y);
            }
        }
    }

    @Override
    public ConstraintParams generateLayoutParams(AttributeSet attrs) {
        return new ConstraintParams(getContext(), attrs);
    }

    @Override
    protected ConstraintParams generateDefaultLayoutParams() {
        return new ConstraintParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ConstraintParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        ConstraintParams params = new ConstraintParams(lp.width, lp.height);
        if (lp instanceof MarginLayoutParams) {
            MarginLayoutParams m = (MarginLayoutParams) lp;
            params.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        return params;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof ConstraintParams;
    }
}
