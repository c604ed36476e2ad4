package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** The shape icons are cut to: a square of size with rounded corners (a quarter of its side). */
public final class IconShape {
    public final int size;
    public final Path path = new Path();

    public IconShape(int size, int defaults) {
        this.size = size;
        // The corner radius is a quarter of the side, so size 100 gives 25.
        float radius = size / 4f;
        path.addRoundRect(new RectF(0, 0, size, size), radius, radius, Path.Direction.CW);
    }

    /**
     * Draws bitmap at (offset, offset) cut to the shape scaled to the bitmap, at alpha (0-255);
     * a non-zero fill colour fills the shape under it first.
     */
    public void drawInto(Bitmap bitmap, Canvas canvas, int alpha, int offset, int fill) {
        Path scaled = new Path();
        Matrix matrix = new Matrix();
        // The shape is scaled to the bitmap: a 200 by 200 bitmap on size 100 gives scale 2 and a
        // corner radius of 50.
        matrix.setScale(bitmap.getWidth() / (float) size, bitmap.getHeight() / (float) size);
        // The translation comes after scaling, so the offset is in canvas pixels, not shape units.
        matrix.postTranslate(offset, offset);
        path.transform(matrix, scaled);
        // The canvas state is saved so the clip is undone in finally, even if drawing throws.
        int save = canvas.save();
        try {
            canvas.clipPath(scaled);
            // Colour 0 is fully transparent, so it stands for no fill.
            if (fill != 0) {
                Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setColor(fill);
                canvas.drawPath(scaled, fillPaint);
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            // The alpha applies to the bitmap only, not to the fill under it.
            paint.setAlpha(alpha);
            canvas.drawBitmap(bitmap, offset, offset, paint);
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
