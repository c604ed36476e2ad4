package app.launcher;

/** A hint row at the head of a selection list, telling what to pick. */
public final class SelectionHint extends ListItem {
    // Selection screens always take this view type (AppSelectionFragment's view type set).
    public static final int VIEW_TYPE = 9;

    public final CharSequence text;

    public SelectionHint(CharSequence text) {
        // The view type is always 9, so the list's adapter must map 9 to the hint row.
        super(VIEW_TYPE);
        this.text = text;
    }

    @Override
    public CharSequence getLabel() {
        // The label is the hint text itself.
        return text;
    }
}
