package common;

import android.graphics.Typeface;

/**
 * A font family and its four style variants (regular, bold, italic, bold italic).
 */
public final class FontHolder {
    private final Variant[] variants = new Variant[4];

    public FontHolder(Typeface family) {
        for (int style = 0; style < variants.length; style++) {
            // Each variant sits at its style number, 0 to 3, so getTypeface can pick it by bit
            // mask.
            variants[style] = new Variant(Typeface.create(family, style));
        }
    }

    // Typeface's style numbers are the bold bit (1) and the italic bit (2).
    public Variant getTypeface(boolean bold, boolean italic) {
        // Bold and italic together give 1 | 2 = 3, the bold italic variant.
        return variants[(bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0)];
    }

    public static final class Variant {
        public final Typeface typeface;

        public Variant(Typeface typeface) {
            this.typeface = typeface;
        }
    }
}
