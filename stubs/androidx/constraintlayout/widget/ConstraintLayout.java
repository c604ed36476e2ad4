// Stand-in for androidx ConstraintLayout: a FrameLayout with the constructors its callers use.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx.constraintlayout.widget.ConstraintLayout: a FrameLayout, so its children
 * are laid out within its bounds by their gravity, without constraints.
 */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
