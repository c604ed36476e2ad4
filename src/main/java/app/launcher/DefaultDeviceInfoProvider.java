package app.launcher;

/** The device state a details screen reads: whether pro is held, from the launcher's licence. */
public final class DefaultDeviceInfoProvider {
    public final SettingsProvider licence;

    public DefaultDeviceInfoProvider(SettingsProvider licence) {
        this.licence = licence;
    }

    /**
     * Read on every call, so a licence change shows without a new provider.
     */
    public boolean isProEnabled() {
        return licence.getFeatures().enabled;
    }
}
