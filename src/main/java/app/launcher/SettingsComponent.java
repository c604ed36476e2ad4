package app.launcher;

/**
 * The part that holds the settings. One instance per container; the home screen
 * resolves it before building its UI.
 */
public final class SettingsComponent {
}
