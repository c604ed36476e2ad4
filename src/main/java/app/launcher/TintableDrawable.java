package app.launcher;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * An icon whose colour follows the palette: setTint recolours the wrapped drawable.
 */
public class TintableDrawable extends DrawableWrapper {
    public TintableDrawable(Drawable drawable) {
        // DrawableWrapper forwards drawing and setTint to the wrapped drawable.
        super(drawable);
    }
}
