package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Starts apps' activities for the home screen; a missing app is told to the user. */
public final class ActivityLauncher {
    /**
     * One shared instance; the class holds no state.
     */
    public static final ActivityLauncher DEFAULT = new ActivityLauncher();

    /** defaults marks the arguments left at their defaults; the ones passed already hold them. */
    public static void startActivity(ActivityLauncher launcher, Context context, Intent intent, Bundle options, int defaults) {
        // DelayHelper does the start, including telling the user when the app is missing.
        DelayHelper.launch(intent, context, options);
    }
}
