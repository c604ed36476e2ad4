package app.launcher;

import android.content.Context;
import android.content.pm.LauncherApps;

/** Reaches apps' shortcuts through the platform's launcher service. */
public final class ShortcutLauncher {
    public final LauncherApps shortcutManager;

    public ShortcutLauncher(Context context) {
        // Answers null when the device offers no LauncherApps service.
        this.shortcutManager = context.getSystemService(LauncherApps.class);
    }
}
