package app.launcher;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/** Puts a loaded font on a text paint. */
public class FontHandler {
    /**
     * The paint keeps the bold or italic style it asked for: a style the new typeface lacks is
     * drawn as fake bold or skewed text.
     */
    public void applyFont(Context context, TextPaint paint, Typeface typeface) {
        Typeface old = paint.getTypeface();
        // A paint without a typeface asks for no style.
        int wanted = old == null ? Typeface.NORMAL : old.getStyle();
        // Styles asked for but absent in the new typeface: BOLD_ITALIC asked of an italic face
        // leaves BOLD.
        int missing = wanted & ~typeface.getStyle();
        paint.setFakeBoldText((missing & Typeface.BOLD) != 0);
        // −0.25 slants the text as italic; 0 clears a slant left from an earlier font.
        paint.setTextSkewX((missing & Typeface.ITALIC) != 0 ? -0.25f : 0f);
        paint.setTypeface(typeface);
    }
}
