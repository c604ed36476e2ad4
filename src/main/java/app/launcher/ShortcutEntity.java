package app.launcher;

/**
 * A stored shortcut row: the app's package and profile (by serial) and the shortcut's id, its
 * labels (the original one kept where the user renamed it, flag 0x80), icon and badge.
 */
public final class ShortcutEntity {
    public final String packageName;
    public final long userSerial;
    public final String shortcutId;
    /** 0 for a shortcut the app publishes, others for ones the launcher made. */
    public final int kind;
    public int flags;
    public String label;
    public CharSequence originalLabel;
    public String longLabel;
    public String searchLabel;
    public String sortKey;
    public byte[] iconData;
    public byte[] badgeData;
    /** When the app last updated the shortcut; 0 when it no longer publishes it. */
    public long lastUpdated;

    public ShortcutEntity(String packageName, long userSerial, String shortcutId, int kind, String label) {
        this.packageName = packageName;
        this.userSerial = userSerial;
        this.shortcutId = shortcutId;
        this.kind = kind;
        this.label = label;
    }
}
