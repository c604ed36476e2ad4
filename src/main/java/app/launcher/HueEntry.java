package app.launcher;

/** A named hue of the theme colour picker's fixed palette. */
public final class HueEntry {
    /**
     * The hue is kept as given; no range is checked here.
     */
    public final double hue;
    public final String name;

    public HueEntry(double hue, String name) {
        this.hue = hue;
        this.name = name;
    }
}
