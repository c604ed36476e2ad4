package app.launcher;

import android.app.Activity;
import android.view.GestureDetector;

/**
 * Holds the gesture detector the home screen's floating action button feeds its touches to.
 */
public final class GestureDetectorHolder {
    /**
     * Typed Object; users cast it back to GestureDetector, as GestureTouchListener does.
     */
    public final Object detector;

    public GestureDetectorHolder(Activity activity, GestureDetector.OnGestureListener listener) {
        // A null handler makes the detector use the calling thread's looper, so this must run on a
        // looper thread.
        this.detector = new GestureDetector(activity, listener, null);
    }
}
