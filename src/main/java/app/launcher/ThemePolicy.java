package app.launcher;

/** How the theme follows the wallpaper and dark mode. A component the root registry resolves by type. */
public interface ThemePolicy {
}
