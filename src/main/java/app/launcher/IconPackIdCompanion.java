package app.launcher;

/** Reads an icon pack id from a launcher ippn of the form "~nld.<source>.<item>". */
public final class IconPackIdCompanion {
    public static final String PREFIX = "~nld.";

    private IconPackIdCompanion() {
    }

    /** The id, or null when value is not of that form (a plain pack package name). */
    public static IconPackId parse(String value) {
        if (value == null || !value.startsWith(PREFIX)) {
            return null;
        }
        String rest = value.substring(PREFIX.length());
        int dot = rest.indexOf('.');
        // The group must be non-empty and something must follow the dot, so "~nld.a." and
        // "~nld..b" both give null.
        if (dot <= 0 || dot == rest.length() - 1) {
            return null;
        }
        // The split happens at the first dot only, so "~nld.g.x.y" gives group "g" and item "x.y".
        return new IconPackId(rest.substring(dot + 1), rest.substring(0, dot));
    }
}
