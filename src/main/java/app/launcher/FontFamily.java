/*
 * Wraps one typeface; getVariant builds a new family and leaves this one unchanged.
 */
package app.launcher;

import android.graphics.Typeface;

/** A typeface and its styled variants. */
public final class FontFamily {
    public final Typeface typeface;

    public FontFamily(Typeface typeface) {
        this.typeface = typeface;
    }

    public FontFamily getVariant(boolean italic, boolean bold) {
        // Both flags give BOLD|ITALIC, that is BOLD_ITALIC; neither flag gives NORMAL.
        int style = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        return new FontFamily(Typeface.create(typeface, style));
    }
}
