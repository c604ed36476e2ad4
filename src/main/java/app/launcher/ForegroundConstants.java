/*
 * Fixes the default notification id at 0 and calls Logger.tagWithPrefix once, when the class
 * loads.
 */
package app.launcher;

public abstract class ForegroundConstants {
    public static final int DEFAULT_NOTIFICATION_ID;

    static {
        DEFAULT_NOTIFICATION_ID = 0;
        Logger.tagWithPrefix("WorkForegroundRunnable");
    }
}
