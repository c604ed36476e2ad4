/*
 * Identifies a shortcut by profile serial, package and shortcut id, usable as a map or set key.
 */
package app.launcher;

import java.util.Objects;

/** A shortcut by profile serial, package and id, compared by value. */
public final class ShortcutKey {
    public final long userSerial;
    public final String packageName;
    public final String shortcutId;

    public ShortcutKey(long userSerial, String packageName, String shortcutId) {
        this.userSerial = userSerial;
        this.packageName = packageName;
        this.shortcutId = shortcutId;
    }

    @Override
    public boolean equals(Object other) {
        // Anything not a ShortcutKey, null included, is unequal; strings compare null-safely, so
        // two null ids match.
        if (!(other instanceof ShortcutKey)) return false;
        ShortcutKey key = (ShortcutKey) other;
        return userSerial == key.userSerial && Objects.equals(packageName, key.packageName)
                && Objects.equals(shortcutId, key.shortcutId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal keys hash alike.
        return Objects.hash(userSerial, packageName, shortcutId);
    }
}
