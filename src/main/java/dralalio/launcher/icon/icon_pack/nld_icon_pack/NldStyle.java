package dralalio.launcher.icon.icon_pack.nld_icon_pack;

/** The drawing style a preset look of the built-in icon pack uses; other styles come with their callers. */
public enum NldStyle {
    /**
     * The enum's only constant, so every NldStyle value is FILLED.
     */
    FILLED
}
