package app.launcher;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener; kind picks what the touches are handed to and target holds it.
 */
public final class GestureTouchListener implements View.OnTouchListener {
    /**
     * Only kind 3 is handled; any other throws on the first touch.
     */
    public final int kind;
    public final Object target;

    public GestureTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 3:
                // The detector's answer is returned, so a touch its listener leaves unhandled
                // still reaches the view's own click and long-click handling.
                GestureDetectorHolder holder = (GestureDetectorHolder) target;
                return ((GestureDetector) holder.detector).onTouchEvent(event);
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
