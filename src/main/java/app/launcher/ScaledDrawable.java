/*
 * Wraps an icon inside a filled oval. The constructor sets the oval's colour and tints the icon
 * once; onBoundsChange stretches the oval over the full bounds and insets the icon; draw paints
 * the oval first so the icon sits on top. Intrinsic size comes from the icon alone, alpha reaches
 * both layers, and a colour filter reaches only the icon.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * An icon drawn at a fraction of its bounds, centred, tinted with the colours' colour over a
 * circle of the colours' background (-1 for white).
 */
public final class ScaledDrawable extends Drawable {
    public final Drawable drawable;
    public final ResolvedColor colors;
    public final float scale;
    private final GradientDrawable background = new GradientDrawable();

    public ScaledDrawable(Drawable drawable, ResolvedColor colors, float scale) {
        this.drawable = drawable;
        this.colors = colors;
        this.scale = scale;
        background.setShape(GradientDrawable.OVAL);
        background.setColor(colors.animation);
        DrawableUtils.setTint(drawable, colors.color);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        background.setBounds(bounds);
        // Half the unused fraction goes on each side: width 100 at scale 0.6 gives an inset of 20,
        // so the icon spans 20 to 80.
        int insetX = Math.round(bounds.width() * (1 - scale) / 2);
        int insetY = Math.round(bounds.height() * (1 - scale) / 2);
        drawable.setBounds(bounds.left + insetX, bounds.top + insetY, bounds.right - insetX, bounds.bottom - insetY);
    }

    @Override
    public void draw(Canvas canvas) {
        background.draw(canvas);
        drawable.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        background.setAlpha(alpha);
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        drawable.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        // Always translucent, since the oval leaves the corners of the bounds unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
