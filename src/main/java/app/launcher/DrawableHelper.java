package app.launcher;

import android.graphics.drawable.Drawable;

/** Colours drawables in place. */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    /** Fills the drawable's paths in the tint, keeping their alpha. */
    public static void updatePath(Drawable drawable, int tint) {
        // Changes the drawable in place; drawables from the same resource can share this state.
        drawable.setTint(tint);
    }
}
