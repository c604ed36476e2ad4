package app.launcher;

/** Device state the settings sheets read: whether the prompt's subject shows now. */
public interface SettingsProvider extends DeviceInfoProvider {
    State state();

    /**
     * Whether the pro features may be used. A provider with no licence check of its own leaves
     * them locked; LicenceStateHolder answers from the licence state.
     */
    default ProFeatures getFeatures() {
        return new ProFeatures(false);
    }
}
