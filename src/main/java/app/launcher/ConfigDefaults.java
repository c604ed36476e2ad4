package app.launcher;

/** The default (empty) config that a new SettingsMessage holds. */
public final class ConfigDefaults {
    public static final SettingsConfig DEFAULT_CONFIG = SettingsConfig.DEFAULT_INSTANCE;

    /**
     * Private, so the class only serves as a holder for the constant.
     */
    private ConfigDefaults() {
    }
}
