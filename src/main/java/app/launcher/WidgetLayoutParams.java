package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Layout params of a constraint layout's child, as its widget is measured. */
public class WidgetLayoutParams extends FrameLayout.LayoutParams {
    /** Keep the child's baseline even when its view reports none. */
    public boolean keepBaseline;

    public WidgetLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * Reads the standard frame layout attributes; keepBaseline starts false in both constructors.
     */
    public WidgetLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
