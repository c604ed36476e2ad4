package app.launcher;

/** Told which setting changed the home screen's theme. */
public interface ThemeChangeListener {
    /**
     * Called per changed setting; key is that setting's name.
     */
    void onThemeChanged(String key);
}
