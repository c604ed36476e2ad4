package app.launcher;

/** Opens the settings screen's pages. */
public interface ScreenNavigator {
}
