package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import java.util.Random;

/**
 * Draws an icon's layers on a canvas, with one paint kept between them; a badge's pattern is
 * scattered over it. As the helper layers are placed through (WindowInsetsHelper.applyInsets), it
 * draws what is placed into its rectangle. The dialog owner shows what the rows drawn with it start.
 */
public final class ImageRenderer extends WindowInsetsHelper {
    public final Canvas canvas;
    /**
     * The paint kept between layers; drawBitmap and place draw bitmaps through it.
     */
    public final CanvasHolder paintHolder = new CanvasHolder(13, true);
    /** The same canvas, as the badge's drawing reads it. */
    public final Target paint;
    /** The canvas being drawn on, as the layers read it. */
    public final CanvasHolder canvasHolder;
    /** The dialog owner; null where nothing drawn here starts work. */
    public final AppDatabase database;

    public ImageRenderer(Canvas canvas) {
        this(canvas, null);
    }

    public ImageRenderer(Canvas canvas, AppDatabase database) {
        this.canvas = canvas;
        // paint wraps this same canvas, so scatter and drawLayer draw on one surface.
        this.paint = new Target(canvas);
        this.canvasHolder = new CanvasHolder(canvas);
        this.database = database;
    }

    /** The canvas being drawn on. */
    public static final class Target {
        public final Canvas value;

        public Target(Canvas value) {
            this.value = value;
        }
    }

    /**
     * Draws the bitmap scaled into dst, or over the whole canvas when dst is null; withPaint draws
     * it through the kept paint, so a filter set on it applies.
     */
    public void drawBitmap(Bitmap bitmap, Rect dst, boolean withPaint) {
        // A null dst stretches the bitmap over the canvas. For example, a 100x50 bitmap on a
        // 200x200 canvas fills all of it, distorted.
        Rect target = dst != null ? dst : new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
        // A null source rect takes the whole bitmap. A null paint draws with defaults, so no
        // filter applies.
        canvas.drawBitmap(bitmap, null, target, withPaint ? paintHolder.paint : null);
    }

    /** The mask bitmap's own bounds placed at (left, top); flags and defaults are call bits. */
    public static Rect createMaskBounds(Bitmap mask, int flags, int defaults, int left, int top) {
        // flags and defaults are not read. For example, a 48x48 mask at (10, 20) gives (10, 20,
        // 58, 68).
        return new Rect(left, top, left + mask.getWidth(), top + mask.getHeight());
    }

    /** Draws the mask into bounds over what is drawn, combined by mode (DST_IN keeps it where the mask is opaque). */
    public static void drawWithMask(ImageRenderer renderer, Bitmap mask, Rect bounds, PorterDuff.Mode mode, int defaults) {
        // FILTER_BITMAP_FLAG smooths the mask when bounds scale it.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(mode));
        renderer.canvas.drawBitmap(mask, null, bounds, paint);
    }

    /**
     * A random rectangle inside a square of side size, at least minWidth by minHeight; square
     * makes its height equal to its width.
     */
    public static Rect randomRect(Random random, int size, int minWidth, int minHeight, boolean square) {
        // For example, with size 100 and minWidth 20 the width falls in 20..100. max(1, ...) keeps
        // the bound positive when the minimum exceeds size.
        int width = minWidth + random.nextInt(Math.max(1, size - minWidth + 1));
        // square ignores minHeight.
        int height = square ? width : minHeight + random.nextInt(Math.max(1, size - minHeight + 1));
        // Clamped so that a minimum above size still fits and the bounds below stay at least 1.
        // For example, minWidth 120 at size 100 gives width 100.
        width = Math.min(width, size);
        height = Math.min(height, size);
        // left in 0..size - width, so the rectangle never leaves the square.
        int left = random.nextInt(size - width + 1);
        int top = random.nextInt(size - height + 1);
        return new Rect(left, top, left + width, top + height);
    }

    /**
     * Lets layout scatter a pattern over the renderer's canvas with the random source; clip keeps
     * it inside the canvas's current clip, restored afterwards either way.
     */
    public static void scatter(ImageRenderer renderer, Random random, boolean clip, ActionFunction layout) {
        Canvas canvas = renderer.paint.value;
        // restoreToCount undoes the clip and anything layout leaves saved, even when it throws.
        int save = canvas.save();
        try {
            if (clip) {
                canvas.clipRect(canvas.getClipBounds());
            }
            // Drawing goes through paint.value, the same canvas as renderer.canvas.
            layout.invoke(new LayoutScope(canvas, random));
        } finally {
            canvas.restoreToCount(save);
        }
    }

    /**
     * Draws one layer: layer is called with the renderer; clip keeps it inside the canvas's
     * bounds. The canvas is restored afterwards either way.
     */
    public static void drawLayer(ImageRenderer renderer, Random random, boolean clip, ActionFunction layer) {
        Canvas canvas = renderer.canvas;
        int save = canvas.save();
        try {
            if (clip) {
                canvas.clipRect(0, 0, canvas.getWidth(), canvas.getHeight());
            }
            layer.invoke(renderer);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    /** A drawable or bitmap placed here is drawn into rect. */
    @Override
    public void place(Object content, Rect rect) {
        if (content instanceof android.graphics.drawable.Drawable) {
            android.graphics.drawable.Drawable drawable = (android.graphics.drawable.Drawable) content;
            // setBounds stays on the drawable after this call.
            drawable.setBounds(rect);
            drawable.draw(canvas);
        } else if (content instanceof Bitmap) {
            canvas.drawBitmap((Bitmap) content, null, rect, paintHolder.paint);
        } else {
            // Anything else goes to WindowInsetsHelper's own handling.
            super.place(content, rect);
        }
    }
}
