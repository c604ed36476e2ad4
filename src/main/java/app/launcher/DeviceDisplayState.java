package app.launcher;

/** What the screen's shape allows. */
public final class DeviceDisplayState {
    public final boolean canHideStatusBar;

    /**
     * True when the status bar may be hidden; DeviceInfoImpl.displayState decides this.
     */
    public DeviceDisplayState(boolean canHideStatusBar) {
        this.canHideStatusBar = canHideStatusBar;
    }
}
