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

    /** Flips the view between shown and hidden, keeping its place in the layout, so it blinks. */
    public void toggle(View view) {
        // INVISIBLE, not GONE, so the layout does not shift; a GONE view becomes VISIBLE.
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }
}
