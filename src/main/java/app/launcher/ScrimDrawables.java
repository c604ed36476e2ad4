package app.launcher;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

/** Scrims that darken an edge under the system bars so their icons stay readable. */
public final class ScrimDrawables {
    private ScrimDrawables() {
    }

    /**
     * A gradient of the colour at the given edge (Gravity.TOP or Gravity.BOTTOM), fading to
     * transparent towards the opposite one.
     */
    public static Drawable create(int color, int gravity) {
        // The same colour with its alpha cleared, so the fade doesn't pass through grey:
        // 0x80102030 fades to 0x00102030.
        int transparent = color & 0x00ffffff;
        // Any gravity but bottom, also none, puts the scrim at the top.
        GradientDrawable.Orientation orientation = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                ? GradientDrawable.Orientation.BOTTOM_TOP : GradientDrawable.Orientation.TOP_BOTTOM;
        return new GradientDrawable(orientation, new int[]{color, transparent});
    }
}
