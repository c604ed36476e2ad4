package app.launcher;

/** Which settings page is shown, and the one back leads to. */
public final class SettingsPageState {
    public final SettingsViewModel viewModel;
    /**
     * Both stay null until a page is attached; previous is null while the root page shows.
     */
    public FilterHelper current;
    public FilterHelper previous;

    public SettingsPageState(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
