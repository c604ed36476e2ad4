package app.launcher;

/**
 * The home screen's model, resolved from the container: which screen the home activity shows
 * (home, all apps or search) and the events of its moves between them. The home screen reaches
 * its scroll state and scroller registrations through HomeModelImpl.
 */
public interface HomeModel {
    /**
     * The screen shown now, the value that getScreen() holds.
     */
    Screen currentScreen();

    /** The screen shown, a Screen; observers follow the moves. */
    ObservableValue getScreen();

    /** The last move between screens as a ScreenEvent, null before the first. */
    ObservableValue getScreenEvents();

    /** Where the app list opened last; null for its top. */
    Object getAllAppsTarget();

    void openSearch();

    /**
     * The target is kept for a later openDrawer(false).
     */
    void openAllApps(Object target);

    /** Opens the app list where it was left, or at its top when fromTop. */
    void openDrawer(boolean fromTop);

    /** Back to the home screen, where the favorites are, asking for the n-th one (from 1). */
    void openFavorite(Object workspace, int favorite);

    /** Back to the home screen from search or the app list. */
    void showHome();
}
