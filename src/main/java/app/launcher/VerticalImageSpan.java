package app.launcher;

import android.graphics.drawable.Drawable;

/** An icon in a line of text, sized to the text; centered puts it in the middle of the line. */
public final class VerticalImageSpan extends IconSpan {
    /**
     * Scale and centring are handled by IconSpan; this adds no behaviour of its own.
     */
    public VerticalImageSpan(Drawable drawable, float scale, boolean centered) {
        super(drawable, scale, centered);
    }
}
