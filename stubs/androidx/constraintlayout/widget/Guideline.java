// Stand-in for androidx ConstraintLayout's Guideline: an empty view that its ConstraintLayout places at the offset in its layout params.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for androidx.constraintlayout.widget.Guideline: draws nothing and takes no space; the
 * parent ConstraintLayout lays it out as a line at its guideBegin / guideEnd offset, so its
 * getTop() (horizontal) or getLeft() (vertical) reads where it is.
 */
public class Guideline extends View {
    public Guideline(Context context, AttributeSet attrs) {
        // Stays visible; the library's Guideline sets itself GONE.
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
