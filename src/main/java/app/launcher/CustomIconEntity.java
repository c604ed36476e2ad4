/*
 * Holds one CustomIcon row in final fields, each set once by the constructor.
 */
package app.launcher;

/** A row of the CustomIcon table: the icon chosen for an item from an icon pack (launcher_ippn). */
public final class CustomIconEntity {
    public final long id;
    public final ItemKey itemKey;
    /**
     * The three icon-pack fields may be null, because their columns allow NULL.
     */
    public final String iconResourceName;
    public final String iconPackageName;
    public final String iconClassName;
    /**
     * Both ippn values come from NOT NULL columns.
     */
    public final String sourceIppn;
    public final String launcherIppn;
    public final int flags;
    public final long timestamp;

    /**
     * The arguments run in a different order from the table's columns (resource name before
     * package name), so callers must match them by position.
     */
    public CustomIconEntity(long id, ItemKey itemKey, String iconResourceName, String iconPackageName, String iconClassName,
            String sourceIppn, String launcherIppn, int flags, long timestamp) {
        this.id = id;
        this.itemKey = itemKey;
        this.iconResourceName = iconResourceName;
        this.iconPackageName = iconPackageName;
        this.iconClassName = iconClassName;
        this.sourceIppn = sourceIppn;
        this.launcherIppn = launcherIppn;
        this.flags = flags;
        this.timestamp = timestamp;
    }
}
