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
    /** The serial and the kind again, under the Shortcut table's column names. */
    public final long user;
    public final int type;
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
    /** For a link shortcut: the key, info and name of the app it belongs with; null for others. */
    public String appKey;
    public ItemInfo appInfo;
    public String appName;
    /** For a shortcut of the Sesame bridge: the intent it opens, as an intent URI. */
    public String intentUri;

    public ShortcutEntity(String packageName, long userSerial, String shortcutId, int kind, String label) {
        this.packageName = packageName;
        this.userSerial = userSerial;
        this.shortcutId = shortcutId;
        this.kind = kind;
        this.label = label;
        // user and type are always copies of userSerial and kind. Every constructor passes through
        // this one, and all four fields are final.
        this.user = userSerial;
        this.type = kind;
    }

    /** The row's id in the Shortcut table; 0 before it is written. */
    public int id;
    public String className;
    /**
     * These must not be null. insertAll writes them into NOT NULL columns, where a null makes the
     * write throw.
     */
    public String launchIntents = "";
    public String categories = "";
    public NormalizedLabel normalizedLabel;
    /**
     * Same rule as launchIntents: the column is NOT NULL.
     */
    public String sectionLabel = "";
    public byte[] originalIcon;
    /** When the row was written. */
    public long timeStamp;
    public int fallbackAppId;
    public int appId;
    public int usage;
    public String iconRes;
    public int rank;
    /** The custom icon chosen for the shortcut; null for its own icon. */
    public Long customIconId;
    public byte[] iconNotBadged;
    public int originalIconColor;
    public int iconColor;

    /** A row as the Shortcut table holds it, every column given; type is the row's kind. */
    public ShortcutEntity(int id, String packageName, String className, long userSerial, String shortcutId,
            String launchIntents, String categories, String label, String originalLabel, NormalizedLabel normalizedLabel,
            String sectionLabel, int flags, byte[] originalIcon, long timeStamp, int type, int fallbackAppId, int appId,
            int usage, String iconRes, String longLabel, int rank, Long customIconId) {
        // The type column's value becomes kind, so kind and type are one value.
        this(packageName, userSerial, shortcutId, type, label);
        this.id = id;
        this.className = className;
        this.launchIntents = launchIntents;
        this.categories = categories;
        // Given as a String, though the field takes any CharSequence.
        this.originalLabel = originalLabel;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.originalIcon = originalIcon;
        this.timeStamp = timeStamp;
        this.fallbackAppId = fallbackAppId;
        this.appId = appId;
        this.usage = usage;
        this.iconRes = iconRes;
        this.longLabel = longLabel;
        this.rank = rank;
        this.customIconId = customIconId;
    }

    @Override
    public String toString() {
        // Shows only the id and the key. Labels and icon bytes are left out.
        return "ShortcutEntity(" + id + ", " + packageName + ", " + shortcutId + ")";
    }

    /**
     * A link shortcut as the launcher makes it, opened by the app packageName names. The three
     * counts and defaults are the new row's counters and call bits (0 for a new link); they are
     * not kept.
     */
    public ShortcutEntity(String packageName, String shortcutId, long userSerial, String label, String longLabel,
            String searchLabel, String appKey, ItemInfo appInfo, String appName, int kind, byte[] iconData,
            long lastUpdated, int flags, int countA, int countB, String sortKey, CharSequence originalLabel,
            int countC, int defaults) {
        // No id is given: the row is new and its id stays 0 until it is written.
        this(packageName, userSerial, shortcutId, kind, label);
        this.longLabel = longLabel;
        this.searchLabel = searchLabel;
        this.appKey = appKey;
        this.appInfo = appInfo;
        this.appName = appName;
        // The array is held, not copied. Changing it afterwards changes what is stored.
        this.iconData = iconData;
        this.lastUpdated = lastUpdated;
        this.flags = flags;
        this.sortKey = sortKey;
        this.originalLabel = originalLabel;
    }
}
