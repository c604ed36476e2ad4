package app.launcher;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

/** A round window of a badge, inset from its edges, that a drawable is drawn through. */
public final class BadgeMask {
    public final int size;
    public final int inset;
    private final Path path = new Path();

    public BadgeMask(int size, int inset) {
        this.size = size;
        this.inset = inset;
        // The circle is centred in the badge; size 48 and inset 4 give radius 20 at (24, 24).
        float radius = size / 2f - inset;
        path.addCircle(size / 2f, size / 2f, radius, Path.Direction.CW);
    }

    /** Draws the drawable inside the mask, shifted by offset, tinted with color at alpha (0..255). */
    public void draw(Drawable drawable, Canvas canvas, int alpha, int offset, int color) {
        // Restored in finally, so a draw that throws still leaves the canvas's clip and
        // translation as they were.
        int save = canvas.save();
        try {
            canvas.clipPath(path);
            // The clip is set before the shift, so only the drawable moves and the window stays
            // put.
            canvas.translate(offset, offset);
            // Alpha and tint are set on the drawable itself and stay on it after this call.
            drawable.setAlpha(alpha);
            drawable.setTint(color);
            drawable.draw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
