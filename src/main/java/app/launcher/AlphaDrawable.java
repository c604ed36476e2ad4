/*
 * Wraps one drawable and draws it through an offscreen layer at a fixed alpha fraction; bounds,
 * alpha and colour filter changes are passed on to the wrapped drawable.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Draws another drawable at a fraction of its opacity. */
public final class AlphaDrawable extends Drawable {
    public final Drawable inner;
    public final float alpha;

    public AlphaDrawable(Drawable inner, float alpha) {
        this.inner = inner;
        this.alpha = alpha;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        inner.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        // The fraction becomes a layer alpha out of 255: for example, 0.5 gives Math.round(127.5)
        // = 128.
        int saved = canvas.saveLayerAlpha(null, Math.round(alpha * 255));
        inner.draw(canvas);
        canvas.restoreToCount(saved);
    }

    /**
     * This changes the inner drawable's own alpha, which then combines with the fixed layer alpha
     * instead of replacing it.
     */
    @Override
    public void setAlpha(int value) {
        inner.setAlpha(value);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        inner.setColorFilter(filter);
    }

    /**
     * Always reported as translucent, because the layer alpha can leave pixels partly see-through.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
