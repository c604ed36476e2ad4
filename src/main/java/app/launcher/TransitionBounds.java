package app.launcher;

import android.graphics.Rect;

/**
 * Where a view grows from a smaller one: startRect is where it starts and toRect where it ends
 * (both in its parent), fromRect its clip at the start (in its own coordinates) and scale its
 * size at the start against its own.
 */
public final class TransitionBounds {
    public final Rect startRect;
    public final Rect toRect;
    public final Rect fromRect;
    /**
     * Example: a view that starts at half its own size has a scale of 0.5.
     */
    public final float scale;

    public TransitionBounds(Rect startRect, Rect toRect, Rect fromRect, float scale) {
        this.startRect = startRect;
        this.toRect = toRect;
        this.fromRect = fromRect;
        this.scale = scale;
    }
}
