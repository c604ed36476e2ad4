/*
 * Draws a drawable in place of a span of text, sized from the paint's text size and centred
 * vertically in the line.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/** An icon inside text, scale times the text height, tinted with the text colour when tint is set. */
public final class InlineIconSpan extends ReplacementSpan {
    public final Drawable icon;
    public final float scale;
    public final boolean tint;

    public InlineIconSpan(Drawable icon, float scale, boolean tint) {
        this.icon = icon;
        this.scale = scale;
        this.tint = tint;
    }

    private int size(Paint paint) {
        // Rounded to whole pixels: a text size of 40 with scale 0.5 gives 20.
        return Math.round(paint.getTextSize() * scale);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return size(paint);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int size = size(paint);
        // Centres the square between the line's top and bottom: top 0, bottom 50 and size 20 give
        // iconTop 15.
        int iconTop = (top + bottom - size) / 2;
        icon.setBounds((int) x, iconTop, (int) x + size, iconTop + size);
        if (tint) {
            // The tint follows each draw's paint colour.
            icon.setTint(paint.getColor());
        }
        icon.draw(canvas);
    }
}
