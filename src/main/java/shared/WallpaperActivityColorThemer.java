package shared;

import dralalio.launcher.theming.ThemeManager;

/** The wallpaper screen's colouring: the theme manager, the transition entry and whether it previews. */
public final class WallpaperActivityColorThemer {
    public final ThemeManager themeManager;
    public final Object entry;
    public final boolean preview;

    /**
     * All three are stored as given and never change.
     */
    public WallpaperActivityColorThemer(ThemeManager themeManager, Object entry, boolean preview) {
        this.themeManager = themeManager;
        this.entry = entry;
        this.preview = preview;
    }
}
