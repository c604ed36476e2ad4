/*
 * Pairs a launcher activity's info with a user profile; the profile can be reassigned, but the
 * info cannot.
 */
package app.launcher;

import android.content.pm.LauncherActivityInfo;

public final class LauncherAppEntry {
    public final LauncherActivityInfo info;
    public UserProfile profile;

    public LauncherAppEntry(UserProfile profile, LauncherActivityInfo info) {
        this.profile = profile;
        this.info = info;
    }
}
