package app.launcher;

/** The device's feature state; isModern: the pro features are unlocked by a held licence. */
public final class DeviceState {
    public final boolean isModern;

    public DeviceState(boolean isModern) {
        this.isModern = isModern;
    }
}
