package app.launcher;

/** How an item's own icon is drawn: settingsFlag badges it for the profile it belongs to. */
public final class IconSettings {
    public final boolean settingsFlag;

    /**
     * The value is fixed at construction, so a change of setting needs a new IconSettings.
     */
    public IconSettings(boolean settingsFlag) {
        this.settingsFlag = settingsFlag;
    }
}
