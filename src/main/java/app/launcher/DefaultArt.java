package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn over its own shadow: the shadow is the icon's blurred outline in one colour,
 * made once, then drawn under the icon wherever the icon goes.
 */
public final class DefaultArt extends Drawable {
    public final Drawable icon;
    /** The icon's blurred outline (alpha only) and where it sits from the icon's corner. */
    public final Bitmap shadow;
    public final float shadowDx;
    public final float shadowDy;
    public final int shadowColor;
    private final int width;
    private final int height;
    private final Paint shadowPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public DefaultArt(Drawable icon, Bitmap shadow, float shadowDx, float shadowDy, int shadowColor, int width, int height) {
        this.icon = icon;
        this.shadow = shadow;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowColor = shadowColor;
        this.width = width;
        this.height = height;
        shadowPaint.setColor(shadowColor);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        // The shadow was made at the icon's own size; it scales with the bounds it is drawn in.
        canvas.scale(bounds.width() / (float) width, bounds.height() / (float) height);
        // The shadow is drawn first so the icon covers it. Its offset is in the icon's own units,
        // because the scale is already applied.
        canvas.drawBitmap(shadow, shadowDx, shadowDy, shadowPaint);
        // The icon always draws at its intrinsic size; the canvas scale maps that size onto the
        // real bounds.
        icon.setBounds(0, 0, width, height);
        icon.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        icon.setAlpha(alpha);
        // Scales the shadow colour's own alpha rather than replacing it. With alpha 128,
        // setAlpha(255) gives 128 and setAlpha(128) gives round(64.25) = 64.
        shadowPaint.setAlpha(Math.round(alpha * (shadowColor >>> 24) / 255f));
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        icon.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
