package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The icon of a settings row: a drawable of the screen's context, loaded when drawn. */
public final class ScreenIcon {
    public final Context context;
    public final int drawableRes;

    public ScreenIcon(Context context, int drawableRes) {
        this.context = context;
        this.drawableRes = drawableRes;
    }

    /**
     * Resolved against the context's theme on each call; an unknown id throws rather than giving
     * null.
     */
    public Drawable load() {
        return context.getDrawable(drawableRes);
    }
}
