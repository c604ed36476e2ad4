package app.launcher;

/** The font settings: the line that tells which font is in use. */
public interface FontSettingsStore {
    /**
     * The line shown under the font entry.
     */
    CharSequence getFontSummary();
}
