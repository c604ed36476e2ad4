package app.launcher;

/** The prompt offering the agenda; dismissed counts the times it was declined. */
public final class CalendarPrompt {
    public final CharSequence previewText;
    /**
     * Starts at 0, Java's default; this class never changes it.
     */
    public int dismissed;

    public CalendarPrompt(CharSequence previewText) {
        this.previewText = previewText;
    }
}
