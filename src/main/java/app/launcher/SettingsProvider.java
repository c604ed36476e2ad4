package app.launcher;

/** Device state the settings sheets read: whether the prompt's subject shows now. */
public interface SettingsProvider extends DeviceInfoProvider {
    State state();

    /** The first-run setup's state: a sheet shown inside it leads on with a Continue button. */
    SetupState getPrefs();
}
