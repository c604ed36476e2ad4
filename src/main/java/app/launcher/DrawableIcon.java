package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** An avatar that shows a picture, tinted in the foreground colour, on the disc. */
public final class DrawableIcon extends AvatarIcon {
    /** Share of the disc's side left free around the picture when the caller gives none. */
    public static final float DEFAULT_INSET = 0.2f;

    public final Drawable drawable;
    public final float inset;

    /**
     * defaults marks the parameters left at their defaults: 4 the inset and 8 the tint, which then
     * is the foreground colour.
     */
    public DrawableIcon(Drawable drawable, IconColors colors, float inset, ColorStateList tint, int defaults) {
        super(colors);
        // mutate() so that the tint set below stays on this icon and does not reach other users of
        // the same resource state.
        this.drawable = drawable.mutate();
        // With bit 4 set, the inset argument is ignored.
        this.inset = (defaults & 4) != 0 ? DEFAULT_INSET : inset;
        // A null tint also falls back to the foreground colour, even when bit 8 is clear.
        this.drawable.setTintList((defaults & 8) != 0 || tint == null ? ColorStateList.valueOf(colors.foreground) : tint);
    }

    @Override
    protected void drawContent(Canvas canvas, Rect bounds) {
        int side = Math.min(bounds.width(), bounds.height());
        // For example, side 100 at the default inset 0.2 leaves a margin of 20 on every edge.
        int margin = Math.round(side * inset);
        drawable.setBounds(bounds.left + margin, bounds.top + margin, bounds.right - margin, bounds.bottom - margin);
        drawable.draw(canvas);
    }
}
