package app.launcher;

import android.content.SharedPreferences;
import android.graphics.Typeface;

/**
 * The font settings page: the preferences it edits, the provider of the pro state its dialogs
 * check, and the typeface its previews are drawn in, the system's until a font has loaded.
 */
public final class FontSettingsPage extends ScopeHolder implements TypefaceSource {
    public final Object settingsProvider;
    public final SharedPreferences prefs;
    /**
     * Null until a font has loaded.
     */
    public Typeface typeface;

    public FontSettingsPage(ImageAnalyzer scope, Object settingsProvider, SharedPreferences prefs) {
        super(scope);
        this.settingsProvider = settingsProvider;
        this.prefs = prefs;
    }

    @Override
    public Typeface getTypeface() {
        // Never null for the previews.
        return typeface != null ? typeface : Typeface.DEFAULT;
    }
}
