package app.launcher;

import android.os.Build;

/** Facts about the system build. */
public final class BuildInfo {
    private BuildInfo() {
    }

    /** eng and userdebug builds are debuggable; user builds are not. */
    public static boolean isDebuggable() {
        // Any other Build.TYPE counts as not debuggable.
        return "eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE);
    }
}
