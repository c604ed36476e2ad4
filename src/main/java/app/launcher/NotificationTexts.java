package app.launcher;

/**
 * A notification's texts: the title (primary), the text (secondary, never null), the title as the
 * app set it, and its sub-text with the last formatted form of it kept.
 */
public final class NotificationTexts {
    public final CharSequence primaryText;
    public final CharSequence secondaryText;
    public final String titleText;
    public final SubTextSource subTextSource;
    /**
     * The pair caches the last raw sub-text and its formatted form, so formatting can be skipped
     * while the text is unchanged.
     */
    public CharSequence lastSubText;
    public String lastSubTextFormatted;

    public NotificationTexts(CharSequence primaryText, CharSequence secondaryText, String titleText,
            SubTextSource subTextSource) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.titleText = titleText;
        this.subTextSource = subTextSource;
    }

    /** Where the sub-text is read from each time it is shown. */
    public interface SubTextSource {
        /**
         * Read on each showing, so the sub-text can change after construction.
         */
        CharSequence getText();
    }

    @Override
    public String toString() {
        // Shows only the title and the text.
        return "Texts(" + primaryText + ", " + secondaryText + ')';
    }
}
