package app.launcher;

/** Shows settings pages: the attached page becomes the current one, its opener the one back leads to. */
public final class SettingsPageDispatcher {
    public final SettingsPageState state;

    public SettingsPageDispatcher(SettingsPageState state) {
        this.state = state;
    }

    public void attach(FilterHelper page) {
        state.current = page;
        state.previous = page.previous;
    }
}
