package app.launcher;

import android.app.Activity;

/** Holds the activity that starts other screens. */
public final class ActivityHolder {
    /**
     * The activity whose context is used to start the new screens.
     */
    public final Activity launcher;

    public ActivityHolder(Activity launcher) {
        this.launcher = launcher;
    }
}
