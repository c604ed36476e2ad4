package app.launcher;

/** A row of the App table: an installed app, its icon and the custom icon chosen for it. */
public final class AppEntity {
    public final int id;
    public final String packageName;
    public final String className;
    public Long customIconId;
    public byte[] icon;

    public AppEntity(int id, String packageName, String className, Long customIconId, byte[] icon) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.customIconId = customIconId;
        this.icon = icon;
    }
}
