package app.launcher;

/**
 * What the icon-look sheets are built for: the icon pack's sections the preview shows, the device
 * and licence state and the footer shown to those without pro.
 */
public final class LauncherContext {
    /**
     * Any of the three may be null; the wellbeing tip passes only settings.
     */
    public final Object sections;
    public final DeviceInfoProvider settings;
    public final Object footer;

    public LauncherContext(Object sections, DeviceInfoProvider settings, Object footer) {
        this.sections = sections;
        this.settings = settings;
        this.footer = footer;
    }
}
