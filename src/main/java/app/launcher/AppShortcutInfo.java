/*
 * Value holder for one launchable shortcut: a component, label, icon, action, category, data URI,
 * MIME type and flags, all as public fields that cannot be reassigned.
 */
package app.launcher;

public final class AppShortcutInfo {

    public final String packageName;
    public final String className;
    public final String label;
    public final String iconUri;
    public final ShortcutAction action;
    public final String category;
    public final String dataUri;
    public final String mimeType;
    public final int flags;


    /**
     * The arguments are stored as given, with no checks, so null strings stay null and flags keeps
     * whatever int the caller passed.
     */
    public AppShortcutInfo(
            final String packageName,
            final String className,
            final String label,
            final String iconUri,
            final ShortcutAction action,
            final String category,
            final String dataUri,
            final String mimeType,
            final int flags) {
        this.packageName = packageName;
        this.className = className;
        this.label = label;
        this.iconUri = iconUri;
        this.action = action;
        this.category = category;
        this.dataUri = dataUri;
        this.mimeType = mimeType;
        this.flags = flags;
    }
}
