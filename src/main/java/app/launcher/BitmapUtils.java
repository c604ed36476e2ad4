package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Turns drawables into bitmaps. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** A size by size bitmap with the drawable drawn in its bounds; defaults marks the arguments left at their default. */
    public static Bitmap toBitmap(Drawable drawable, int size, int defaults) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // The bounds are only borrowed for this draw and then put back, so the drawable's
        // placement elsewhere is unchanged.
        Rect oldBounds = drawable.copyBounds();
        drawable.setBounds(0, 0, size, size);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(oldBounds);
        return bitmap;
    }
}
