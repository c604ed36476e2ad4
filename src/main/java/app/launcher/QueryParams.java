/*
 * A Drawable that strokes nothing and fills every path in contents with one shared anti-aliased
 * paint, in list order, so later paths cover earlier ones. Alpha and colour-filter changes go onto
 * that paint and ask for a redraw.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/** Draws an animation's shapes: each path content's path, filled with one paint. */
public final class QueryParams extends Drawable {
    public final ArrayList<PathContent> contents = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QueryParams(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        // Each path is fetched again on every draw, so a change to a content's path shows on the
        // next frame.
        for (PathContent content : contents) {
            canvas.drawPath(content.getPath(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Areas outside the paths stay unpainted, so the drawable is never reported as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
