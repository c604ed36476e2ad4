package app.launcher;

/**
 * The first commit keeps only this enum's ordinals (SwitchMapHolder maps slots 1 and 2 to case
 * labels and leaves slot 0 to the default); the names say no more than that order.
 */
public enum EntryType {
    /**
     * Only the order matters: reordering these constants changes the case labels they map to.
     */
    DEFAULT,
    FIRST,
    SECOND
}
