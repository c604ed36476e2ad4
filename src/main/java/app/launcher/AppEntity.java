package app.launcher;

/** A stored app row: its activity, profile (by serial), label and icon, and its rank in the list. */
public final class AppEntity {
    public final String packageName;
    public final String className;
    public final long userSerial;
    public String label;
    /**
     * searchLabel and sortKey are not set by the constructor and stay null until assigned.
     */
    public String searchLabel;
    public String sortKey;
    /** The stored icon; empty marks one to be made again. */
    public byte[] iconData;
    public int rank;
    /** The row's id in the App table. */
    public int id;
    /** The custom icon chosen for the app; null for its own icon. */
    public Long customIconId;
    /** The profile's serial, under the App table's column name. */
    public final long user;
    public int flags;
    public int iconColor;
    public long versionCode;
    public long installDate;
    public long addedToDbDate;
    public long lastUpdatedDate;
    public int usage;
    public int storeCat;
    public int categories;
    public NormalizedLabel normalizedLabel;
    /**
     * Empty by default, matching the column's default of ''.
     */
    public String sectionLabel = "";

    public AppEntity(String packageName, String className, long userSerial, String label, byte[] iconData, int rank) {
        this.packageName = packageName;
        this.className = className;
        this.userSerial = userSerial;
        // user and userSerial always hold the same value, and both are fixed here.
        this.user = userSerial;
        this.label = label;
        // A null label is normalized as an empty string, so normalizedLabel is never built from
        // null.
        this.normalizedLabel = NormalizedLabel.of(label == null ? "" : label);
        this.iconData = iconData;
        this.rank = rank;
    }
}
