package app.launcher;

import android.os.UserHandle;

/** A shortcut shown by the launcher: an item with the row it is saved as and its profile. */
public abstract class ShortcutItem extends AppState {
    public final UserHandle user;

    protected ShortcutItem(String label, ItemKey key, ItemInfo info, UploadConfig deps) {
        super(label, key, info, deps);
        // The profile is taken from info once, at construction.
        this.user = info.getUserHandle();
    }

    public abstract ShortcutRecord getRecord();

    /**
     * Whether renaming uses plain text input, without the keyboard's suggestions: for shortcuts
     * whose label is an address or a command rather than words.
     */
    public boolean usesPlainInput() {
        // Answers false by default. Subclasses whose labels are addresses or commands answer true.
        return false;
    }
}
