package app.launcher;

import android.graphics.Typeface;

/** Told how a font request ended: the font, or the reason it could not be had. */
public abstract class Registry {
    public abstract void onFontRetrievalFailed(int reason);

    /** isCached tells whether the font came from the cache rather than a new load. */
    public abstract void onFontRetrieved(Typeface typeface, boolean isCached);
}
