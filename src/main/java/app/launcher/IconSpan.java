package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws an icon in place of the text it spans, sized to the text: scale times the text size.
 * centered puts it in the middle of the line, otherwise it sits on the baseline.
 */
public class IconSpan extends ReplacementSpan {
    public final Drawable drawable;
    public final float scale;
    public final boolean centered;

    public IconSpan(Drawable drawable, float scale, boolean centered) {
        this.drawable = drawable;
        this.scale = scale;
        this.centered = centered;
    }

    private int size(Paint paint) {
        // For example, 14 px text at scale 1.5 gives a 21 px square.
        return Math.round(paint.getTextSize() * scale);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left as it is, so the line keeps the text's height even when the icon is taller.
        return size(paint);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int size = size(paint);
        // When centered, top 0, bottom 30 and size 20 put the icon at 5. Otherwise its bottom edge
        // sits on the baseline y.
        int iconTop = centered ? top + (bottom - top - size) / 2 : y - size;
        // Saved and restored so the translate does not shift what is drawn after this span.
        canvas.save();
        canvas.translate(x, iconTop);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        canvas.restore();
    }
}
