/*
 * Draws a filled background rectangle with a tinted icon inset over it. The constructor mutates
 * the icon before tinting it, so the tint stays off other drawables sharing its state.
 * onBoundsChange keeps the icon inset by a quarter on each side. Alpha reaches both the paint and
 * the icon, while a colour filter reaches only the background paint.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Artwork for media with none: the icon in the foreground colour, centred at half size on the background colour. */
public final class PlaceholderDrawable extends Drawable {
    public final Drawable icon;
    public final int foreground;
    public final int background;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlaceholderDrawable(Drawable icon, int foreground, int background) {
        this.icon = icon.mutate();
        this.foreground = foreground;
        this.background = background;
        this.icon.setTint(foreground);
        paint.setColor(background);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Example: bounds of 200×100 give w=50 and h=25, so the icon fills the middle 100×50, half
        // of each side.
        int w = bounds.width() / 4, h = bounds.height() / 4;
        icon.setBounds(bounds.left + w, bounds.top + h, bounds.right - w, bounds.bottom - h);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
        icon.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        icon.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
