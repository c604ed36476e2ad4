/*
 * Draws one launcher icon onto an ImageRenderer's canvas: first two randomly placed background
 * layers from the bitmap cache, then the tinted icon scaled to a fixed share of the cell, centered
 * and drawn through a cached IconShape. Each call draws values from the shared Random, so the
 * output depends on that generator's state.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.Random;

public final class IconRenderer implements ActionFunction {
    public final Random random;
    public final BitmapCache bitmapCache;
    public final int iconSize;
    public final DrawStyle drawStyle;
    public final Drawable icon;

    public IconRenderer(Random random, BitmapCache bitmapCache, int iconSize, DrawStyle drawStyle, Drawable icon) {
        this.random = random;
        this.bitmapCache = bitmapCache;
        this.iconSize = iconSize;
        this.drawStyle = drawStyle;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object input) {
        Drawable originalIcon = this.icon;
        ImageRenderer target = (ImageRenderer) input;
        int size = this.iconSize;
        // the icon covers this share of the cell and is centered in it
        float fraction = 0.55799997f;
        // For a 100-pixel cell, 100 × 0.558 = 55.8, which roundToInt turns into the icon size (56
        // if it rounds to nearest), leaving an offset of (100 − 56) / 2 = 22 on each side.
        int scale = CursorQueries.roundToInt(size * fraction);
        float offset = (float)(size - scale) / 2.0f;
        Rect primaryRect = ImageRenderer.randomRect(this.random, this.bitmapCache.primaryArea, 4, 2, false);
        ImageRenderer.drawLayer(target, this.random, false, new ChoiceLambda(this.bitmapCache, this.drawStyle, primaryRect, 9));
        Rect secondaryRect = ImageRenderer.randomRect(this.random, this.bitmapCache.secondaryArea, 4, 2, false);
        ImageRenderer.drawLayer(target, this.random, true, new DialogActions(this.bitmapCache, 22, secondaryRect));

        Canvas canvas = (Canvas) target.canvasHolder.canvas;
        // The translation is undone in finally by restoring this save count, so later drawing on
        // the shared canvas is not shifted even if drawing the icon throws.
        int saveCount = canvas.save();
        canvas.translate(offset, offset);
        try {
            // The shape is rebuilt only when its cached size differs, so alternating icon sizes on
            // one cache rebuilds it on every switch.
            if (this.bitmapCache.iconShapeSize != size) {
                this.bitmapCache.iconShape = new IconShape(size, 4);
                this.bitmapCache.iconShapeSize = this.iconSize;
            }
            IconShape iconCache = this.bitmapCache.iconShape;
            if (iconCache == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            DrawableUtils.applyTint(originalIcon, this.drawStyle.tint);
            iconCache.drawInto(DrawableUtils.toBitmap(originalIcon, scale, 2), (Canvas) target.canvasHolder.canvas, 179, 0, this.drawStyle.fill);
        } finally {
            canvas.restoreToCount(saveCount);
        }

        return UnitResult.INSTANCE;
    }
}
