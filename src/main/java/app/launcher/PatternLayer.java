package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

/** One layer a pattern painter draws; the kind says how the pattern bitmap is laid on. */
public final class PatternLayer implements ActionFunction {
    public final Bitmap bitmap;
    public final int color;
    public final Rect source;
    public final int kind;

    public PatternLayer(Bitmap bitmap, int color, Rect source, int kind) {
        this.bitmap = bitmap;
        this.color = color;
        this.source = source;
        this.kind = kind;
    }

    /**
     * arg must be a PatternPainter; any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object arg) {
        PatternPainter painter = (PatternPainter) arg;
        switch (kind) {
            // 5: the source part of the pattern, stretched over the whole icon, its alpha used as
            // a mask for the colour.
            case 5: {
                Paint paint = painter.getHolder().paint;
                // SRC_IN keeps the colour only where the bitmap has alpha, so the pattern's shape
                // shows in that colour.
                paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                painter.getCanvas().drawBitmap(bitmap, source, new Rect(0, 0, painter.getSize(), painter.getSize()), paint);
                // The paint belongs to the holder and is shared, so the filter is cleared before
                // the next layer draws.
                paint.setColorFilter(null);
                return UnitResult.UNIT;
            }
            default:
                throw new IllegalArgumentException("pattern layer kind " + kind);
        }
    }
}
