package app.launcher;

/** The device's feature state; isModern: the pro features are unlocked by a held licence. */
public final class DeviceState {
    public final boolean isModern;
    /** Whether what needs the pro features may be used: exactly when they are unlocked. */
    public final boolean enabled;

    public DeviceState(boolean isModern) {
        this.isModern = isModern;
        this.enabled = isModern;
    }
}
