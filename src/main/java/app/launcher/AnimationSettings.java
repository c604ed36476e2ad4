package app.launcher;

import android.content.res.Resources;
import android.util.TypedValue;

/** How the launcher's own animations look, sized for the device's display. */
public final class AnimationSettings {
    // The soft edge of a reveal's circle.
    private static final float RIPPLE_EDGE_DP = 12f;

    public float getRippleRadius() {
        // Uses the system's display metrics: at a density of 3, 12 dp gives 36 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RIPPLE_EDGE_DP,
                Resources.getSystem().getDisplayMetrics());
    }
}
