package app.launcher;

/** The options picked in a prompt so far; replaced whole when the pick changes. */
public final class SelectionState {
    /**
     * Each change sets a new holder; the holder in place is not edited.
     */
    public SelectedOptionsHolder selected;

    public SelectionState(SelectedOptionsHolder selected) {
        this.selected = selected;
    }
}
