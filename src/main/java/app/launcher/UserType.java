package app.launcher;

/** The kind of user profile an app or item belongs to. */
public enum UserType {
    /**
     * Reordering these constants changes their ordinals, which anything stored by ordinal depends
     * on.
     */
    PRIMARY,
    WORK,
    PRIVATE_SPACE
}
