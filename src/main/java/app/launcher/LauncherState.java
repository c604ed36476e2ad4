package app.launcher;

/** The screen the home activity shows, as search providers hear of its changes. */
public final class LauncherState {
    public final Screen screen;

    /**
     * The screen is final, so a change needs a new LauncherState.
     */
    public LauncherState(Screen screen) {
        this.screen = screen;
    }
}
