package app.launcher;

/** Which screen the launcher shows; it starts on the home screen. */
public class ScreenStateController {
    private LauncherScreen currentScreen = LauncherScreen.HOME;

    public LauncherScreen getCurrentScreen() {
        return currentScreen;
    }

    public void openSearch() {
        currentScreen = LauncherScreen.SEARCH;
    }

    /**
     * Always back to HOME, whichever screen opened search.
     */
    public void leaveSearch() {
        currentScreen = LauncherScreen.HOME;
    }
}
