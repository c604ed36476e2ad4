package app.launcher;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The action of an error's button, kind 3, which loads the calendar list again; or, kind 9, the
 * first background layer of an icon: its rectangle filled in the style's fill colour.
 */
public final class ChoiceLambda implements Runnable, ActionFunction {
    public final Object owner;
    public final Throwable error;
    public final String label;
    public final int kind;
    /** Kind 9: the colours and the rectangle of the layer. */
    public final DrawStyle style;
    public final Rect rect;

    /**
     * The error form: for kind 3, owner must be a CalendarAdapter or run throws
     * ClassCastException.
     */
    public ChoiceLambda(Object owner, Throwable error, String label, int kind) {
        this.owner = owner;
        this.error = error;
        this.label = label;
        this.kind = kind;
        this.style = null;
        this.rect = null;
    }

    /**
     * The layer form: kind 9 reads both style and rect, so both must be set.
     */
    public ChoiceLambda(BitmapCache owner, DrawStyle style, Rect rect, int kind) {
        this.owner = owner;
        this.error = null;
        this.label = null;
        this.kind = kind;
        this.style = style;
        this.rect = rect;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((CalendarAdapter) owner).refresh();
                break;
            default:
                throw new IllegalStateException("no action written for kind " + kind);
        }
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 9:
                // Anti-aliased paint in the style's fill colour; arg must be an ImageRenderer,
                // whose canvas is drawn on.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(style.fill);
                ((ImageRenderer) arg).canvas.drawRect(rect, paint);
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("no action written for kind " + kind);
        }
    }
}
