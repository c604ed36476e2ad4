package app.launcher;

/** Told when the home screen's theme changes, for example on a switch to or from dark mode. */
public interface ThemeListener {
    /**
     * No argument is passed; listeners read whatever theme state they need.
     */
    void onThemeChanged();
}
