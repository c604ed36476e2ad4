package app.launcher;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * The system-bar controller through the platform's WindowInsetsController. It remembers the
 * light-bar appearance last asked for, so it can be set again after another window changed it.
 */
public final class rRUd0eZooDBQKV {
    public final Window window;
    public final View view;
    public boolean lightStatusBars;
    public boolean lightNavigationBars;

    public rRUd0eZooDBQKV(Window window, View view) {
        this.window = window;
        this.view = view;
    }

    /** Dark status-bar icons on light content when true. */
    public void hG2nt1eQNGN(boolean light) {
        // Stored before it is applied, so a later reapply still has it even when no insets
        // controller was there this time.
        lightStatusBars = light;
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    /** Dark navigation-bar icons on light content when true. */
    public void vQGZ3WOhX4w74iiTOhN9lGniO(boolean light) {
        lightNavigationBars = light;
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    /** Applies the appearance last asked for again. */
    public void GOnp67cfhdwT3STMeqzrM8exc() {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, lightStatusBars);
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, lightNavigationBars);
    }

    /** Shows the system bars of the given WindowInsets.Type mask. */
    public void xl1dzHobbZ2bdxGs5JSJerq(int types) {
        // Without an insets controller the call does nothing; no bars are shown.
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) controller.show(types);
    }

    private void setAppearance(int flag, boolean on) {
        WindowInsetsController controller = window.getInsetsController();
        // The second argument masks the change to this one flag, so setting or clearing it leaves
        // the other bar's appearance alone.
        if (controller != null) controller.setSystemBarsAppearance(on ? flag : 0, flag);
    }
}
