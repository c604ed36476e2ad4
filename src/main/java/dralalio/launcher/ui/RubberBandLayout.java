package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A vertical layout of a screen's header and its list; the header is bound to it as its rubber-band child. */
public class RubberBandLayout extends LinearLayout {
    public RubberBandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children stack top to bottom in the order they are added, so the header goes first.
        setOrientation(VERTICAL);
    }
}
