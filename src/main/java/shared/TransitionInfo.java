package shared;

import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Where a view animates onto another: its clip at the start and at the end (in its own
 * coordinates), where it ends (in its parent's) and how much it is scaled.
 */
public final class TransitionInfo {
    public final Rect startBounds;
    public final Rect clipBounds;
    public final RectF endBounds;
    /**
     * One factor for both axes; the rects are kept as given, so changing them later changes this
     * too.
     */
    public final float scale;

    public TransitionInfo(Rect startBounds, Rect clipBounds, RectF endBounds, float scale) {
        this.startBounds = startBounds;
        this.clipBounds = clipBounds;
        this.endBounds = endBounds;
        this.scale = scale;
    }
}
