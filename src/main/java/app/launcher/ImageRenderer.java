package app.launcher;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.Random;

/**
 * Draws a generated image, such as a badge, on a canvas; the dialog owner shows what its rows
 * start.
 */
public final class ImageRenderer {
    public final Target paint;
    public final AppDatabase database;

    public ImageRenderer(Canvas canvas, AppDatabase database) {
        this.paint = new Target(canvas);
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
     * A random rectangle inside a square of side size, at least minWidth by minHeight; square
     * makes its height equal to its width.
     */
    public static Rect randomRect(Random random, int size, int minWidth, int minHeight, boolean square) {
        int width = minWidth + random.nextInt(Math.max(1, size - minWidth + 1));
        int height = square ? width : minHeight + random.nextInt(Math.max(1, size - minHeight + 1));
        width = Math.min(width, size);
        height = Math.min(height, size);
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
        int save = canvas.save();
        try {
            if (clip) {
                canvas.clipRect(canvas.getClipBounds());
            }
            layout.invoke(new LayoutScope(canvas, random));
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
