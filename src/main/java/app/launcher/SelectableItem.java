package app.launcher;

/** An entry of a selection list that may be a shortcut and may still be loading. */
public interface SelectableItem extends IconContinuation {
    /**
     * Whether this entry is a shortcut; entries that are not can still be selected.
     */
    boolean isShortcut();

    /** 0 while the entry is not loaded yet. */
    int getLoadState();
}
