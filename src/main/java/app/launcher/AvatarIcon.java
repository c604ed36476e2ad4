package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A round avatar: a disc in the background colour with content drawn on it in the foreground colour. */
public abstract class AvatarIcon extends Drawable {
    public final IconColors colors;
    protected final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected AvatarIcon(IconColors colors) {
        this.colors = colors;
        // Set once: the disc keeps this colour for the drawable's life.
        discPaint.setColor(colors.background);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Half the shorter side, so a non-square bound gets a centred circle; 100×60 gives radius
        // 30.
        float radius = Math.min(bounds.width(), bounds.height()) / 2.0f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, discPaint);
        // Drawn after the disc so the content lies on top of it.
        drawContent(canvas, bounds);
    }

    /** Draws the glyph or picture over the disc. */
    protected abstract void drawContent(Canvas canvas, Rect bounds);

    @Override
    public void setAlpha(int alpha) {
        // Alpha and colour filter reach only the disc paint; drawContent must apply them to its
        // own drawing.
        discPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        discPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners outside the disc are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
