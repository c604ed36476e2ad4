package app.launcher;

/** The screen's measures the stored icons are made for. */
public final class DeviceProfile {
    public final int iconSizePx;

    /**
     * In pixels; stored as given, with no check for zero or negative values.
     */
    public DeviceProfile(int iconSizePx) {
        this.iconSizePx = iconSizePx;
    }
}
