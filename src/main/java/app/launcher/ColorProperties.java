package app.launcher;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** The keys under which a value callback is added to a part of an animation. */
public final class ColorProperties {
    /**
     * Holds only constants and is never instantiated. The DST filter keeps what is drawn beneath,
     * so its colour 0 has no effect.
     */
    private ColorProperties() {
    }

    /** The key of a shape's path. */
    public static final ColorFilter COLOR_FILTER = new PorterDuffColorFilter(0, PorterDuff.Mode.DST);
}
