package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** Keeps room of a given width in a line of text, for something drawn over it later. */
public final class PlaceholderSpan extends ReplacementSpan {
    public final int width;

    public PlaceholderSpan(int width) {
        this.width = width;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Only the width is reserved; fm is left untouched, so the line keeps the height its text
        // gives it.
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, Paint paint) {
        // Nothing: the room stays empty.
    }
}
