package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/** Draws an icon's layers on a canvas, with one paint kept between them. */
public final class ImageRenderer {
    public final Canvas canvas;
    public final CanvasHolder paintHolder = new CanvasHolder(13, true);

    public ImageRenderer(Canvas canvas) {
        this.canvas = canvas;
    }

    /**
     * Draws the bitmap scaled into dst, or over the whole canvas when dst is null; withPaint draws
     * it through the kept paint, so a filter set on it applies.
     */
    public void drawBitmap(Bitmap bitmap, Rect dst, boolean withPaint) {
        Rect target = dst != null ? dst : new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawBitmap(bitmap, null, target, withPaint ? paintHolder.paint : null);
    }

    /** The mask bitmap's own bounds placed at (left, top); flags and defaults are call bits. */
    public static Rect createMaskBounds(Bitmap mask, int flags, int defaults, int left, int top) {
        return new Rect(left, top, left + mask.getWidth(), top + mask.getHeight());
    }

    /** Draws the mask into bounds over what is drawn, combined by mode (DST_IN keeps it where the mask is opaque). */
    public static void drawWithMask(ImageRenderer renderer, Bitmap mask, Rect bounds, PorterDuff.Mode mode, int defaults) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(mode));
        renderer.canvas.drawBitmap(mask, null, bounds, paint);
    }
}
