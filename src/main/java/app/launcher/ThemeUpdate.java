package app.launcher;

/** A theme change to apply: the theme's key and whether it is dark. */
public final class ThemeUpdate {
    public final String key;
    public final boolean dark;

    public ThemeUpdate(String key, boolean dark) {
        this.key = key;
        this.dark = dark;
    }
}
