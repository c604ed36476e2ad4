package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Layout params of a ConstraintLayout child: the sides it is constrained to (an id, PARENT for the
 * layout itself, UNSET for none) and, for a guideline, its distance from the begin or end edge.
 * A size of 0 on an axis constrained to the parent on both sides fills the parent on that axis.
 */
public class ConstraintParams extends WidgetLayoutParams {
    public static final int PARENT = 0;
    public static final int UNSET = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public int topToTop = UNSET;
    public int bottomToBottom = UNSET;
    public int startToStart = UNSET;
    public int endToEnd = UNSET;
    // A guideline is placed guideBegin from the top (horizontal) or start (vertical) edge, or
    // else guideEnd from the opposite edge.
    public int guideBegin = UNSET;
    public int guideEnd = UNSET;
    public int orientation = UNSET;

    public ConstraintParams(int width, int height) {
        super(width, height);
    }

    public ConstraintParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only orientation is read from XML. The sides and guide distances stay UNSET unless they
        // are set in code.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.orientation});
        // Without the attribute, orientation stays UNSET, which matches neither HORIZONTAL nor
        // VERTICAL.
        orientation = a.getInt(0, UNSET);
        // Recycled as soon as the value is read, so the typed array is released.
        a.recycle();
    }

    /** Whether the child fills the parent's width: width 0 with both sides on the parent. */
    public boolean matchesParentWidth() {
        // Width 0 alone does not fill. With either side unset or on another id, this is false.
        return width == 0 && startToStart == PARENT && endToEnd == PARENT;
    }

    /** Whether the child fills the parent's height: height 0 with both sides on the parent. */
    public boolean matchesParentHeight() {
        return height == 0 && topToTop == PARENT && bottomToBottom == PARENT;
    }
}
