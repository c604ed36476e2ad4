package app.launcher;

import android.os.UserHandle;

/** The user profile an item is launched in. */
public final class LauncherInfo {
    public final UserHandle profile;

    /**
     * Kept as given; LaunchRepository compares such handles with equals, not identity.
     */
    public LauncherInfo(UserHandle profile) {
        this.profile = profile;
    }
}
