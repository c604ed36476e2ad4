package app.launcher;

/** A theme change to apply. */
public final class ThemeUpdate {
}
