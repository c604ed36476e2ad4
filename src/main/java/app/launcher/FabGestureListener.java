package app.launcher;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The gestures on the home screen's round floating button beyond tap and long press: an upward
 * fling opens search. Other gestures are left unhandled, so the button's own click and long-click
 * handling still sees them.
 */
public final class FabGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Activity activity;

    public FabGestureListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
        // The detector only reports flings above the system's minimum velocity; upward is a
        // negative y velocity, and it must be more vertical than sideways.
        if (velocityY < 0 && Math.abs(velocityY) > Math.abs(velocityX)) {
            FabClickListener.open(activity, FabState.OPEN_SEARCH);
            return true;
        }
        return false;
    }
}
