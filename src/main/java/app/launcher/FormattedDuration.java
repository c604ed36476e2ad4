package app.launcher;

/** A duration as text. */
public final class FormattedDuration {
    /**
     * Already formatted; kept as given.
     */
    public final String text;

    public FormattedDuration(String text) {
        this.text = text;
    }
}
