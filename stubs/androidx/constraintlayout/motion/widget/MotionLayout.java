// Stand-in for ConstraintLayout's MotionLayout: a ConstraintLayout (stand-in) with no motion scene.
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MotionLayout extends ConstraintLayout {
    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
