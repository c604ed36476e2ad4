/*
 * Draws one badge onto the Canvas held by an ImageRenderer. It first scatters decoration through
 * ImageRenderer.scatter, using a random Rect and a DialogInvoker built from the badge spec and
 * palette. It then draws a tinted icon and a masked placeholder inside a centred square. The
 * BadgeSpec doubles as a cache for its mask, so the mask is rebuilt only when the drawn size
 * changes.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.Random;

public final class CanvasDrawAction implements ActionFunction {
    public final Random random;
    public final BadgeSpec badgeSpec;
    public final int totalSize;
    public final Palette palette;
    public final int resId;
    public final Drawable placeholderDrawable;
    public CanvasDrawAction(Random random, BadgeSpec badgeSpec, int size, Palette palette, int resId, Drawable placeholderDrawable) {
        this.random = random;
        this.badgeSpec = badgeSpec;
        this.totalSize = size;
        this.palette = palette;
        this.resId = resId;
        this.placeholderDrawable = placeholderDrawable;
    }
    @Override
    public Object invoke(Object receiver) {
        // The receiver must be an ImageRenderer whose paint.value is a Canvas, or these casts
        // throw ClassCastException.
        ImageRenderer imageRenderer = (ImageRenderer) receiver;
        BadgeSpec spec = this.badgeSpec;
        Rect randomRect = ImageRenderer.randomRect(this.random, spec.size, 4, 4, false);
        ImageRenderer.scatter(imageRenderer, this.random, true, new DialogInvoker(spec, this.palette, randomRect, 8));
        int size = this.totalSize;
        // The icon takes 62% of the badge and is centred in it.
        float width = size * 0.62f;
        int floorToInt = CursorQueries.toIntSize(width);
        // Offset that centres the icon square: for size 100, if toIntSize gives 62, f is (100 -
        // 62) / 2 = 19 on both axes.
        float f = ((float) (size - floorToInt)) / 2.0f;
        Canvas canvas = (Canvas) imageRenderer.paint.value;
        // Saving before translate lets both exit paths restore the canvas to this count, so the
        // offset never leaks to later drawing.
        int save = canvas.save();
        canvas.translate(f, f);
        try {
            Drawable bitmap = BitmapLoader.load(spec.icon, this.resId);
        float alpha = 0.5f * 255.0f;
        // 0.5 * 255 is 127.5, which clamps and truncates to 127 and shifts to alpha 0x7F000000;
        // this is ORed with the palette colour's RGB bits so the tint is half transparent.
        int alpha255 = (alpha < 0 ? 0 : (alpha > 255.0f ? 255 : (int) alpha)) << 24;
            int color = this.palette.color;
            DrawableUtils.setTint(bitmap, alpha255 | color & 0x00ffffff);
        Rect bounds = new Rect(0, 0, floorToInt, floorToInt);
            bitmap.setBounds(bounds);
            Canvas target = (Canvas) imageRenderer.paint.value;
            bitmap.draw(target);
            // The mask is cached on the shared spec and replaced only when the size differs from
            // the cached one, so repeated draws at one size reuse it.
            if (spec.cachedSize != size) {
            spec.cachedMask = new BadgeMask(size, 4);
                spec.cachedSize = size;
            }
            BadgeMask mask = spec.cachedMask;
            if (mask == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Drawable inset = DrawableUtils.insetDrawable(this.placeholderDrawable, floorToInt, 2);
            mask.draw(inset, target, 255, 0, this.palette.color);
        } catch (Throwable th) {
            canvas.restoreToCount(save);
            throw th;
        }
        canvas.restoreToCount(save);
        return UnitResult.INSTANCE;
    }
}
