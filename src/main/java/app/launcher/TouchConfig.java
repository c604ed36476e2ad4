package app.launcher;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchConfig implements View.OnTouchListener {
    public static final ViewConfigCompanion Companion = new ViewConfigCompanion();
    public float lastX;
    public float lastY;
    public long delayMillis;
    public final Dispatcher dispatcher;
    public final DetailsHost settingsStore;
    public final LaunchScope scope;
    public final ExtraProvider reporter;
    public final float tapSlop;

    /**
     * The last touch position and delay start at zero until assigned.
     */
    public TouchConfig(Context context, Dispatcher dispatcher, DetailsHost settingsStore, LaunchScope scope, ExtraProvider reporter) {
        this.dispatcher = dispatcher;
        this.settingsStore = settingsStore;
        this.scope = scope;
        this.reporter = reporter;
        // a third of the system double-tap slop
        this.tapSlop = ViewConfiguration.get(context).getScaledDoubleTapSlop() * 0.33F;
    }

    /**
     * Watches the home screen's presses for a double tap: a press within the double-tap timeout of
     * the last one and within tapSlop of it locks the screen (the dispatcher is the lock
     * controller). lastX, lastY and delayMillis keep the last press; the touches go on to the view.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return false;
        long time = event.getEventTime();
        if (time - delayMillis <= ViewConfiguration.getDoubleTapTimeout()
                && Math.abs(event.getX() - lastX) <= tapSlop && Math.abs(event.getY() - lastY) <= tapSlop) {
            // A third press right after is a first one again.
            delayMillis = 0L;
            ((LockScreenController) dispatcher).onLockGesture(scope);
        } else {
            lastX = event.getX();
            lastY = event.getY();
            delayMillis = time;
        }
        return false;
    }
}
