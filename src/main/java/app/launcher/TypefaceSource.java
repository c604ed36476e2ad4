package app.launcher;

import android.graphics.Typeface;

/** Gives the typeface a preview is drawn in. */
public interface TypefaceSource {
    Typeface getTypeface();
}
