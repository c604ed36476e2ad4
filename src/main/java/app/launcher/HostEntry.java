package app.launcher;

/** An entry shown by its label. */
public final class HostEntry {
    public final CharSequence label;

    public HostEntry(CharSequence label) {
        // The label is kept as passed, so any spans it carries stay.
        this.label = label;
    }
}
