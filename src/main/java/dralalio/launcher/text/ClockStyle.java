package dralalio.launcher.text;

/** How the home screen's clock is drawn; stored by name. */
public enum ClockStyle {
    DEFAULT,
    LIGHT,
    BOLD;

    /** The stored style; a name no style has (or none) gives the default. */
    public static ClockStyle fromName(String name) {
        if (name != null) {
            for (ClockStyle style : values()) {
                // The match is exact and case-sensitive: "bold" gives DEFAULT, not BOLD.
                if (style.name().equals(name)) return style;
            }
        }
        return DEFAULT;
    }
}
