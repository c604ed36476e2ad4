package app.launcher;

/** What a stored-rows sync makes again: labels, icons, or whole app rows. */
public enum ReloadMode {
    ALL_LABELS,
    ALL_ICONS,
    ALL_ROWS
}
