package app.launcher;

import android.content.Context;
import android.content.pm.LauncherApps;

/** Whether the launcher may use other apps' shortcuts: only as the shortcut host (the default home). */
public final class AccessStoreImpl {
    public static final class State {
        public final boolean granted;

        public State(boolean granted) {
            this.granted = granted;
        }
    }

    private final LauncherApps launcherApps;

    public AccessStoreImpl(Context context) {
        this.launcherApps = context.getSystemService(LauncherApps.class);
    }

    public State state() {
        return new State(launcherApps != null && launcherApps.hasShortcutHostPermission());
    }
}
