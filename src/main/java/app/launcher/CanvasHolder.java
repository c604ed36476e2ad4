package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A canvas and paint kept between draws so rendering many icons makes no new ones; the kind says
 * what they are set up for.
 */
public final class CanvasHolder {
    public final int kind;
    public final Object canvas;
    public final Paint paint;

    /** Kind 0: the canvas of a renderer, with an antialiased paint. */
    public CanvasHolder(Canvas canvas) {
        this.kind = 0;
        this.canvas = canvas;
        // ANTI_ALIAS_FLAG smooths shape edges.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public CanvasHolder(int kind, boolean filterBitmap) {
        this.kind = kind;
        switch (kind) {
            // 13: a bare canvas, pointed at each icon's bitmap in turn, for painting patterns.
            case 13:
                this.canvas = new Canvas();
                // FILTER_BITMAP_FLAG smooths scaled bitmaps; without filterBitmap only
                // antialiasing is set.
                this.paint = new Paint(filterBitmap ? Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG : Paint.ANTI_ALIAS_FLAG);
                break;
            default:
                // Only kind 13 is built here; other kinds fail at construction.
                throw new IllegalArgumentException("canvas holder kind " + kind);
        }
    }
}
