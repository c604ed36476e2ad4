package app.launcher;

/** Who may run a secret command: everyone, or only internal builds. */
public enum CommandAccess {
    PUBLIC,
    /**
     * Limits the command to internal builds; PUBLIC has no limit.
     */
    INTERNAL_ONLY
}
