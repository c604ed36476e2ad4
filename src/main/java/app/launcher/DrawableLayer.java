/*
 * Wraps a drawable so that it draws at scale times its own bounds, centred in them. Each change of
 * bounds resizes the inner drawable, and drawing, alpha and the colour filter are passed straight
 * to it.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A drawable shrunk to a share of the bounds and centred in them, as an icon layer. */
public final class DrawableLayer extends Drawable {
    public final Drawable drawable;
    public final float scale;

    public DrawableLayer(Drawable drawable, float scale) {
        this.drawable = drawable;
        this.scale = scale;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Example: bounds 100 wide with scale 0.8 give w = 80 and left = bounds.left + 10. A scale
        // above 1 gives a negative offset, so the inner drawable spills past the bounds.
        int w = Math.round(bounds.width() * scale);
        int h = Math.round(bounds.height() * scale);
        int left = bounds.left + (bounds.width() - w) / 2;
        int top = bounds.top + (bounds.height() - h) / 2;
        drawable.setBounds(left, top, left + w, top + h);
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the inner drawable is, because a shrunk
        // drawable leaves the edges of the bounds uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
