/*
 * Bundles the eight parts the settings screen needs for one data source, so they can be passed
 * around as one object. Every field is final and is set only by the constructor. Nothing here is
 * checked or computed.
 */
package app.launcher;

/** The settings screen's values for one data source, with the parts that produce them. */
public final class SettingsFlow {
    public final DataSource source;
    public final SettingsViewModel viewModel;
    public final DetailsEnvironment storage;
    public final EventTracker tracker;
    public final DatabaseHolder repository;
    public final AppRegistryProvider session;
    public final DetailsHost settings;
    public final DialogDisplayer mapper;

    /**
     * Arguments are stored as given, with no null checks, so a null part stays null until a caller
     * uses it.
     */
    public SettingsFlow(DataSource source, SettingsViewModel viewModel, DetailsEnvironment storage, EventTracker tracker, DatabaseHolder repository, AppRegistryProvider session, DetailsHost settings, DialogDisplayer mapper) {
        this.source = source;
        this.viewModel = viewModel;
        this.storage = storage;
        this.tracker = tracker;
        this.repository = repository;
        this.session = session;
        this.settings = settings;
        this.mapper = mapper;
    }
}
