package app.launcher;

import android.os.UserManager;

/**
 * Makes the icon record of a launcher activity: a Shortcut row with flag 2, keyed by the
 * component and the user's serial number, its icon left empty to be drawn again.
 */
public final class IconRecordFactory {
    /** The flag that marks a row as an activity's icon record. */
    public static final int FLAG_ICON_RECORD = 2;

    public final UserManager userManager;

    public IconRecordFactory(UserManager userManager) {
        this.userManager = userManager;
    }

    public static ShortcutEntity create(IconRecordFactory factory, ActivityEntry entry, int defaults) {
        // The serial number is tied to one user and not reused, so the row stores it rather than
        // the handle.
        long serial = factory.userManager.getSerialNumberForUser(entry.user);
        String label = String.valueOf(entry.label);
        // The component is written as "package/class", for example "com.a/com.a.Main".
        String component = entry.packageName + "/" + entry.className;
        // The sort letter is the label's first character in upper case; an empty label gets none.
        ShortcutEntity record = new ShortcutEntity(0, entry.packageName, entry.className, serial, component, "", "", label,
                null, NormalizedLabelCompanion.fromString(label), label.isEmpty() ? "" : label.substring(0, 1).toUpperCase(),
                FLAG_ICON_RECORD, null, System.currentTimeMillis(), 0, 0, 0, 0, null, null, 0, null);
        // The array is empty rather than null, marking the icon to be drawn again.
        record.iconData = new byte[0];
        return record;
    }
}
