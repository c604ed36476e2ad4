package app.launcher;

/** Makes stored shortcut rows from live shortcuts, with search and sort keys from the label. */
public final class ShortcutBuilder {
    public final LabelProcessor labelProcessor;

    public ShortcutBuilder(LabelProcessor labelProcessor) {
        this.labelProcessor = labelProcessor;
    }

    /** A row for the shortcut; bits of defaults mark arguments left at their default. */
    public static ShortcutEntity createEntity(ShortcutBuilder builder, AppInfo shortcut, int defaults) {
        // The row takes the serial from getInstallTime() and the shortcut id from getCategory().
        ShortcutEntity entity = new ShortcutEntity(shortcut.getPackageName(), shortcut.getInstallTime(),
                shortcut.getCategory(), 0, shortcut.getShortLabel());
        CharSequence longLabel = shortcut.getLongLabel();
        entity.longLabel = longLabel != null ? longLabel.toString() : null;
        entity.lastUpdated = shortcut.getLastUpdateTime();
        // Keys come from the live label; copyState recomputes them when a label the user set takes
        // its place.
        entity.searchLabel = builder.labelProcessor.normalize(entity.label);
        entity.sortKey = builder.labelProcessor.sortKey(entity.label);
        return entity;
    }

    /** What the user set on the old row (a label of their own, its flags) stays on the new one. */
    public void copyState(ShortcutEntity old, ShortcutEntity entity) {
        // Every flag carries over, whether or not 0x80 is set.
        entity.flags = old.flags;
        // With bit 0x80 on the old row, the user's label is kept and the live label moves to
        // originalLabel.
        if ((old.flags & 0x80) == 0x80) {
            entity.originalLabel = entity.label;
            entity.label = old.label;
            entity.searchLabel = labelProcessor.normalize(entity.label);
            entity.sortKey = labelProcessor.sortKey(entity.label);
        }
    }
}
