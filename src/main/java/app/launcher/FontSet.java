package app.launcher;

import android.graphics.Typeface;

import common.FontHolder;

/** The two fonts labels are set in: the primary for most text, the secondary to set some apart. */
public final class FontSet {
    public final FontHolder.Variant primary;
    public final FontHolder.Variant secondary;
    /** The font plain text is set in: the primary one. */
    public final FontHolder.Variant base;

    public FontSet(FontHolder.Variant primary, FontHolder.Variant secondary) {
        this.primary = primary;
        this.secondary = secondary;
        this.base = primary;
    }

    /** The base font in bold and/or italic. */
    public FontHolder.Variant styled(boolean bold, boolean italic) {
        int style = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        // A new variant each call; base is not changed.
        return new FontHolder.Variant(Typeface.create(base.typeface, style));
    }
}
