package app.launcher;

import android.os.UserHandle;

/** A shortcut shown by the launcher, with the row it is saved as and the profile it belongs to. */
public abstract class ShortcutItem {
    public final UserHandle user;

    protected ShortcutItem(UserHandle user) {
        this.user = user;
    }

    public abstract ShortcutRecord getRecord();
}
