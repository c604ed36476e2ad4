package app.launcher;

import android.view.animation.Interpolator;

/**
 * The curves of SwipeCallback's edge scroll; the kind says which. 0 (by drag time): starts slow
 * and speeds up, t^5. 1 (by how far past the edge): rises fast and levels off, 1 - (1 - t)^5.
 */
public final class DragInterpolator implements Interpolator {
    public final int kind;

    public DragInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        switch (kind) {
            case 0:
                // t = 0.5 gives 0.03125, so there is almost no scroll early in a drag.
                return t * t * t * t * t;
            case 1:
                float u = 1.0f - t;
                // t = 0.5 gives 0.96875, so scrolling is near full speed soon after passing the
                // edge.
                return 1.0f - u * u * u * u * u;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
