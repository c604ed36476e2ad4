package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

/** A screen's header, a motion layout that belongs to the rubber-band layout it sits in. */
public class MotionLayoutRubberBandChild extends MotionLayout {
    /**
     * Null until setRubberBandLayout is called; the constructor leaves it unset.
     */
    public RubberBandLayout rubberBandLayout;

    public MotionLayoutRubberBandChild(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRubberBandLayout(RubberBandLayout rubberBandLayout) {
        this.rubberBandLayout = rubberBandLayout;
    }
}
