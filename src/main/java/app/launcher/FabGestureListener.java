package app.launcher;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import dralalio.launcher.ui.HomeActivity;

/**
 * The gestures on the home screen's round floating button beyond tap and long press: a fling
 * tosses it as a coin. Other gestures are left unhandled, so the button's own click and long-click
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
        // negative y velocity, and a toss downwards lands at once.
        FabTossKt.tossFab((HomeActivity) activity, -velocityY);
        // True marks the fling as handled; other gestures keep the default false.
        return true;
    }
}
