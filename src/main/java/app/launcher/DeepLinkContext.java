package app.launcher;

/** The client's state: its settings, the values stored per key, and the scheduler its requests run on. */
public final class DeepLinkContext {
    public final ThemeKeyStore themeStore;
    private final TaskScheduler scheduler;
    private final ClientSettings settings;

    public DeepLinkContext(ClientSettings settings, ThemeKeyStore themeStore, TaskScheduler scheduler) {
        this.settings = settings;
        this.themeStore = themeStore;
        this.scheduler = scheduler;
    }

    public TaskScheduler getScheduler() {
        return scheduler;
    }

    public ClientSettings getSettings() {
        return settings;
    }
}
