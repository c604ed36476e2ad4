package app.launcher;

/** Shows settings pages: the attached page becomes the current one, its opener the one back leads to. */
public final class SettingsPageDispatcher {
    public final SettingsPageState state;

    public SettingsPageDispatcher(SettingsPageState state) {
        this.state = state;
    }

    /** The list the root page shows; null until the root page is attached to a settings screen. */
    public SettingsList list;

    public void attach(FilterHelper page) {
        // Back leads to the page's opener; for the root page that is null.
        state.current = page;
        state.previous = page.previous;
        // The root page is the settings list itself; back to it shows the list's root again.
        if (page.previous == null && page.ref.activity instanceof dralalio.launcher.settings.SettingsActivity) {
            // Made on the first root attach only; later root attaches reuse the same list.
            if (list == null) list = SettingsList.forActivity((dralalio.launcher.settings.SettingsActivity) page.ref.activity);
            list.showRoot();
        }
    }
}
