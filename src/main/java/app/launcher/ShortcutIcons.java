package app.launcher;

import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;

/** A shortcut's icon at a display density; loading may throw when the launcher may not read shortcuts. */
public final class ShortcutIcons {
    private ShortcutIcons() {
    }

    /**
     * Answers null when the shortcut has no icon.
     */
    public static Drawable loadIcon(LauncherApps launcherApps, ShortcutInfo shortcut, int density) {
        return launcherApps.getShortcutIconDrawable(shortcut, density);
    }
}
