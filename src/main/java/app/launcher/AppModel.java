package app.launcher;

import android.content.Intent;

/**
 * A shortcut the user pinned (an app's deep link), as LauncherApps gives it: its id in the
 * model, package, profile, label, the intent it starts, and whether it is shown.
 */
public final class AppModel {
    public final int id;
    public final String packageName;
    public final UserProfile profile;
    public final String label;
    public final Intent intent;
    /**
     * Every field is final; the intent is kept as given, not copied, so later changes to it show
     * here.
     */
    public final boolean enabled;

    public AppModel(int id, String packageName, UserProfile profile, String label, Intent intent, boolean enabled) {
        this.id = id;
        this.packageName = packageName;
        this.profile = profile;
        this.label = label;
        this.intent = intent;
        this.enabled = enabled;
    }
}
