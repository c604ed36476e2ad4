package app.launcher;

/** Device state the settings sheets read: whether the prompt's subject shows now. */
public interface SettingsProvider extends DeviceInfoProvider {
    State state();

    /** Whether the pro features may be used. */
    ProFeatures getFeatures();

    /** The same pro state, as the icon-look sheets read it: with it they lead on to applying the look. */
    default ProFeatures getPrefs() {
        return getFeatures();
    }
}
