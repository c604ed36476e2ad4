package app.launcher;

/** What the container gives the settings screen for its rate prompt; SettingsState is the one. */
public interface RateSettings {
}
