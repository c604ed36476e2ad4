/*
 * Draws two child drawables held in a LayerDrawableState, stacked in index order so layer 0 sits
 * beneath layer 1. Bounds, alpha and colour filter are forwarded to both layers, and through
 * Drawable.Callback a layer's invalidate and schedule requests are relayed as this drawable's own.
 */
package app.launcher;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** An icon of two layers, background then foreground, each filling the bounds. */
public final class TwoLayerDrawable extends Drawable implements Drawable.Callback {
    public final LayerDrawableState state;

    public TwoLayerDrawable(LayerDrawableState source, Resources resources) {
        // The state is built from source with this drawable passed in, and getConstantState hands
        // out that same state object.
        this.state = new LayerDrawableState(source, this, resources);
    }

    private Drawable layer(int index) {
        return (Drawable) state.layers[index].drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // Index 0 is drawn first, so layer 1 paints over it; a null layer is skipped.
        for (int i = 0; i < 2; i++) {
            Drawable drawable = layer(i);
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        for (int i = 0; i < 2; i++) {
            Drawable drawable = layer(i);
            if (drawable != null) {
                drawable.setBounds(bounds);
            }
        }
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    @Override
    public void setAlpha(int alpha) {
        for (int i = 0; i < 2; i++) {
            Drawable drawable = layer(i);
            if (drawable != null) {
                drawable.setAlpha(alpha);
            }
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (int i = 0; i < 2; i++) {
            Drawable drawable = layer(i);
            if (drawable != null) {
                drawable.setColorFilter(colorFilter);
            }
        }
    }

    @Override
    public int getOpacity() {
        // Reports translucent whatever the layers hold, so the icon is never treated as opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Any layer's invalidation redraws the whole drawable, whichever layer asked.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
