package app.launcher;

import common.FontHolder;

/** The two fonts labels are set in: the primary for most text, the secondary to set some apart. */
public final class FontSet {
    public final FontHolder.Variant primary;
    public final FontHolder.Variant secondary;

    public FontSet(FontHolder.Variant primary, FontHolder.Variant secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
