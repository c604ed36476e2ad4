/*
 * Static wrappers around two ViewConfiguration queries: whether menu shortcuts show while a
 * keyboard is present, and the scaled hover slop in pixels. Both queries require API level 28 or
 * later.
 */
package app.launcher;

import android.view.ViewConfiguration;

public abstract class ViewConfigHelper {
    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static int getHoverSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHoverSlop();
    }
}
