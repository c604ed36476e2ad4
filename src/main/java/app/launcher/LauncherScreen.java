package app.launcher;

/** The screen the launcher shows. */
public enum LauncherScreen {
    /**
     * Ordinals follow declaration order, HOME 0 and SEARCH 1; reordering changes them.
     */
    HOME,
    SEARCH
}
