package app.launcher;

import java.lang.reflect.Method;

/** View's hidden computeFitSystemWindows, looked up once before Android 10. */
public final class FitWindowsUtils {
    /**
     * Kept apart from the method, so a lookup that found nothing can be told from one not yet
     * made.
     */
    public static boolean methodLookedUp;
    public static Method computeFitSystemWindowsMethod;

    private FitWindowsUtils() {
    }
}
