package app.launcher;

/** A row of the Shortcut table: an app shortcut or an activity's icon record. */
public final class ShortcutEntity {
    public final int id;
    public final String packageName;
    public final String className;
    public final long userSerial;
    public final String shortcutId;
    public final String launchIntents;
    public final String categories;
    public final String label;
    public final String originalLabel;
    public final NormalizedLabel normalizedLabel;
    public final String sectionLabel;
    public final int flags;
    public final byte[] originalIcon;
    public final long timeStamp;
    public final int type;
    public final int fallbackAppId;
    public final int appId;
    public final int usage;
    public final String iconRes;
    public final String longLabel;
    public final int rank;
    public Long customIconId;
    public byte[] icon;
    public byte[] iconNotBadged;
    public int originalIconColor;
    public int iconColor;
    /** The app a link shortcut belongs with, for its icon; null for other rows. */
    public ItemInfo appInfo;

    public ShortcutEntity(int id, String packageName, String className, long userSerial, String shortcutId,
            String launchIntents, String categories, String label, String originalLabel, NormalizedLabel normalizedLabel,
            String sectionLabel, int flags, byte[] originalIcon, long timeStamp, int type, int fallbackAppId, int appId,
            int usage, String iconRes, String longLabel, int rank, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.userSerial = userSerial;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.categories = categories;
        this.label = label;
        this.originalLabel = originalLabel;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.originalIcon = originalIcon;
        this.timeStamp = timeStamp;
        this.type = type;
        this.fallbackAppId = fallbackAppId;
        this.appId = appId;
        this.usage = usage;
        this.iconRes = iconRes;
        this.longLabel = longLabel;
        this.rank = rank;
        this.customIconId = customIconId;
    }

    /**
     * A link shortcut as the launcher makes it: not saved yet (id 0), with the app that opens it
     * (packageName), the app it belongs with (className, its key) and when it was made; the app's
     * info is kept for its icon. defaults marks arguments left at their defaults.
     */
    public ShortcutEntity(String packageName, String shortcutId, long userSerial, String label, String launchIntents,
            String categories, String className, ItemInfo appInfo, String originalLabel, int type,
            NormalizedLabel normalizedLabel, long timeStamp, int flags, int usage, int rank, String iconRes,
            String longLabel, int appId, int defaults) {
        this(0, packageName, className, userSerial, shortcutId, launchIntents, categories, label, originalLabel,
                normalizedLabel, null, flags, null, timeStamp, type, 0, appId, usage, iconRes, longLabel, rank, null);
        this.appInfo = appInfo;
    }

    @Override
    public String toString() {
        return "ShortcutEntity(" + id + ", " + packageName + ", " + shortcutId + ")";
    }
}
