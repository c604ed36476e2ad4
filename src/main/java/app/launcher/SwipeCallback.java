/*
 * Abstract base for RecyclerView item swipe and drag callbacks, holding a flag word and a variant
 * code. Subclasses supply the movement flags, thresholds and item event hooks. Static helpers move
 * direction bits between two bit groups according to layout direction, and another builds a
 * four-character tag. interpolateOutOfBoundsScroll computes the auto-scroll step while an item is
 * dragged past the list's edge.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

public abstract class SwipeCallback {
    public static final DragInterpolator sDragScrollInterpolator = new DragInterpolator(0);
    public static final DragInterpolator sDragViewScrollCapInterpolator = new DragInterpolator(1);
    public final int variant;
    public int mCallbackFlags;
    private int mCachedMaxScrollSpeed = -1;

    public SwipeCallback(int callbackFlags, int value) {
        this.variant = value;
        this.mCallbackFlags = callbackFlags;
    }

    /**
     * This constructor leaves mCallbackFlags at 0.
     */
    public SwipeCallback(int variant) {
        this.variant = variant;
    }

    /**
     * Each of the four bytes becomes one char, high byte first; 0x41424344 gives "ABCD".
     */
    public static String getTag(int fourCharCode) {
        StringBuilder sb = new StringBuilder(4);
        sb.append((char) ((fourCharCode >> 24) & 255));
        sb.append((char) ((fourCharCode >> 16) & 255));
        sb.append((char) ((fourCharCode >> 8) & 255));
        sb.append((char) (fourCharCode & 255));
        return sb.toString();
    }

    /**
     * Flags outside the mask pass through unchanged; with layout direction 0 the masked bits move
     * right by two, otherwise right by one, and any that still fall inside the mask move right by
     * two more.
     */
    public static int convertToAbsoluteDirection(int flags, int layoutDirection) {
        int masked = flags & 3158064;
        if (masked == 0) {
            return flags;
        }
        int flags2 = flags & (~masked);
        if (layoutDirection == 0) {
            return flags2 | (masked >> 2);
        }
        int masked2 = masked >> 1;
        return flags2 | ((-3158065) & masked2) | ((masked2 & 3158064) >> 2);
    }

    /**
     * This mirrors the absolute conversion with left shifts and its own mask; input with no masked
     * bits is returned as is.
     */
    public static int convertToRelativeDirection(int flags, int layoutDirection) {
        int masked = flags & 789516;
        if (masked == 0) {
            return flags;
        }
        int flags2 = flags & (~masked);
        if (layoutDirection == 0) {
            return flags2 | (masked << 2);
        }
        int masked2 = masked << 1;
        return flags2 | ((-789517) & masked2) | ((masked2 & 789516) << 2);
    }

    public abstract int getMaxDragDirectionFlags();

    public abstract void onCleared();

    public abstract int getMaxSwipeDirectionFlags();

    public abstract int getMovementFlags();

    public abstract DropTargetResult chooseDropTarget(SqlDatabase data);

    public abstract void onItemSelected(SqlDatabase data);

    public abstract void onSwiped(SqlDatabase data);

    public abstract int getSwipeThreshold();

    public abstract int getDragThreshold();

    public abstract void onDropped(SqlDatabase data);

    public abstract void onReleased(SqlDatabase data);

    /**
     * True only when every bit of movementFlags is set in mCallbackFlags, so an argument of 0
     * always matches.
     */
    public boolean hasFlag(int movementFlags) {
        return (movementFlags & this.mCallbackFlags) == movementFlags;
    }

    public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int amount, long duration) {
        float timeRatio;
        int i = this.mCachedMaxScrollSpeed;
        // A value of -1 means not yet resolved. The dimension is read once and cached in
        // mCachedMaxScrollSpeed.
        if (i == -1) {
            i = recyclerView.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
            this.mCachedMaxScrollSpeed = i;
        }
        // The scroll is scaled by how far the item overshoots, as a fraction of viewSize capped at
        // 1, shaped by the cap interpolator, limited by the cached maximum per frame and given the
        // sign of amount.
        int absDuration = (int) (i * sDragViewScrollCapInterpolator.getInterpolation(Math.min(1.0f, (Math.abs(amount) * 1.0f) / viewSize)) * Math.signum(amount));
        // Drag time ramps the speed up over two seconds; 500 ms gives a ratio of 0.25, and
        // anything past 2000 ms uses 1.
        if (duration > 2000) {
            timeRatio = 1.0f;
        } else {
            timeRatio = duration / 2000.0f;
        }
        int cappedScroll = (int) (sDragScrollInterpolator.getInterpolation(timeRatio) * absDuration);
        // If truncation yields 0, a one-pixel step is returned so the list keeps moving; an amount
        // of 0 yields -1.
        if (cappedScroll != 0) {
            return cappedScroll;
        }
        return amount > 0 ? 1 : -1;
    }

    @Override
    public String toString() {
        switch (variant) {
            case 4:
                // this variant keeps a four-character code in mCallbackFlags
                return getTag(mCallbackFlags);
            default:
                return super.toString();
        }
    }
}
