package app.launcher;

import android.view.View;

/** The adapter that holds the view a screen controller was given (ScreenController.bindView). */
public class ViewToggler implements ControllerAdapter {
    public View view;

    public void attachView(View view) {
        this.view = view;
    }

    /** A haptic to play delayMillis after it is given its view (ScheduledHaptic.tintTarget). */
    public ScheduledHaptic schedule(long delayMillis, Haptic haptic) {
        return new ScheduledHaptic(delayMillis, haptic);
    }
}
