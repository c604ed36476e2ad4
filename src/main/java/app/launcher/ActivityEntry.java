package app.launcher;

import android.os.UserHandle;

/** A launcher activity of an installed app, for one user profile. */
public final class ActivityEntry {
    public final String packageName;
    public final String className;
    /**
     * The profile the activity belongs to. The same app in a work profile is a separate entry.
     */
    public final UserHandle user;
    /**
     * The name shown to the user.
     */
    public final CharSequence label;

    public ActivityEntry(String packageName, String className, UserHandle user, CharSequence label) {
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.label = label;
    }
}
