package app.launcher;

import android.graphics.Typeface;

/** The font chooser of the look settings; customFontRequests counts the times a font file was asked for. */
public final class FontSettingsScreen {
    public final Object fontManager;
    public int customFontRequests;

    public FontSettingsScreen(FontManager fontManager) {
        this.fontManager = fontManager;
    }

    /** Asks for a font file to add. */
    public void requestCustomFont() {
        // Only counts the requests.
        customFontRequests++;
    }

    /** A font as an option of the chooser; a long press runs removeAction when there is one. */
    public static void addFontOption(PromptDialogBuilder prompt, Object key, CharSequence name, CharSequence summary,
            Typeface typeface, Object removeAction, boolean locked, int defaults) {
        android.text.SpannableString title = new android.text.SpannableString(name);
        // Over the whole title, so each option's name is drawn in its own font.
        title.setSpan(new android.text.style.TypefaceSpan(typeface), 0, title.length(), 17);
        PromptDialogs.addOption(prompt, key, title, summary, null, removeAction, false, defaults);
    }
}
