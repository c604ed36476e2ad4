/*
 * Carries a Shortcut row's id and the columns an edit rewrites, fixed once built;
 * ShortcutDaoImpl.update passes it to its second update adapter, which writes the row whose id
 * matches.
 */
package app.launcher;

/** The part of a Shortcut row a launcher-side edit changes; the other columns keep their values. */
public final class ShortcutSummary {
    public final int id;
    public final String packageName;
    public final String className;
    /**
     * The profile serial, as the table's user column holds it.
     */
    public final long user;
    public final String shortcutId;
    public final String launchIntents;
    public final String label;
    public final NormalizedLabel normalizedLabel;
    public final String sectionLabel;
    public final int flags;
    public final int type;
    public final int usage;
    /**
     * Null when the shortcut keeps its own icon.
     */
    public final Long customIconId;

    public ShortcutSummary(int id, String packageName, String className, long user, String shortcutId,
            String launchIntents, String label, NormalizedLabel normalizedLabel, String sectionLabel, int flags,
            int type, int usage, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.type = type;
        this.usage = usage;
        this.customIconId = customIconId;
    }
}
