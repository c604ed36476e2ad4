package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon of a background and a foreground. An adaptive foreground is drawn like an adaptive
 * icon's layer: 108 units for the 72 shown, so it reaches a quarter of the bounds past each side.
 */
public final class LayeredIcon extends Drawable {
    public final Drawable background;
    public final Drawable foreground;
    public final boolean adaptiveForeground;

    /** defaults 8 leaves the trailing options at their defaults. */
    public LayeredIcon(Drawable background, Drawable foreground, boolean adaptiveForeground, int defaults) {
        this.background = background;
        this.foreground = foreground;
        this.adaptiveForeground = adaptiveForeground;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The background always fills the bounds exactly; only the foreground may overhang.
        background.setBounds(bounds);
        if (adaptiveForeground) {
            // Integer division: 72 px bounds give 18 per side and a 108 px foreground; 73 px also
            // gives 18.
            int dx = bounds.width() / 4;
            int dy = bounds.height() / 4;
            foreground.setBounds(bounds.left - dx, bounds.top - dy, bounds.right + dx, bounds.bottom + dy);
        } else {
            foreground.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving first lets restoreToCount undo the clip, so later drawing on this canvas is not
        // clipped.
        int save = canvas.save();
        // An adaptive foreground is larger than the icon; what lies outside is not shown.
        canvas.clipRect(getBounds());
        background.draw(canvas);
        foreground.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        // Both layers get the same alpha and filter, so the icon fades and tints as one.
        background.setAlpha(alpha);
        foreground.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        background.setColorFilter(colorFilter);
        foreground.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent regardless of the layers, so what lies behind the icon is still drawn.
        return PixelFormat.TRANSLUCENT;
    }
}
